#!/usr/bin/env bash
# Build step run by Maven (generate-sources / generate-test-resources): unpacks the AAR dependencies,
# puts their classes on the class path, makes R and the compiled resources with Debian's aapt,
# and writes the config through which Robolectric finds the app.
#   android-resources.sh main <basedir> <buildDir> <framework-res.apk>
#   android-resources.sh test <basedir> <buildDir>
set -euo pipefail
mode=$1; base=$2; out=$3
unpack() { # <aar folder> <classes folder>
  mkdir -p "$out/aar" "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$out/aar/$name"
    [ "$1" = "$out/test-aars" ] && [ -e "$out/aars/$name.aar" ] && continue
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      # aapt v1 does not know <id name=".."/> in values
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    fi
    if [ ! -e "$2/.unpacked/$name" ]; then
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
      done
      mkdir -p "$2/.unpacked"; touch "$2/.unpacked/$name"
    fi
    echo "$name"
  done
}
if [ "$mode" = main ]; then
  fw=$4
  names=$(unpack "$out/aars" "$out/classes")
  args=(); pkgs=()
  for n in $names; do
    d="$out/aar/$n"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # the old support library is there only for swipy's classes; its resources clash with androidx.core's
    case "$p" in android.support.*) continue ;; esac
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
    [ -n "$p" ] && pkgs+=("$p")
  done
  mkdir -p "$out/generated-sources/r"
  assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$fw" -S "$base/src/main/res" "${args[@]}" "${assets[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --custom-package com.garritra.cybrainschool \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
else
  unpack "$out/test-aars" "$out/test-classes" >/dev/null
  mkdir -p "$out/test-classes/com/android/tools"
  cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.garritra.cybrainschool
PROPS
fi
