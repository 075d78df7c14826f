#!/usr/bin/env bash
# Starts the app under Robolectric against the school server stand-in and prints what each screen shows.
#   ./start.sh                                   the login screen
#   ./start.sh btn_contact_us                    tap "Contact us"
#   ./start.sh edt_stu_reg_no=HPS1002 edt_stu_pwd=03-11-2016 registerd_phoneNo=9876500001 btn_login
# Steps: "id=text" types into the view with that id, "id" taps it. On x86_64, where Robolectric's native
# graphics load, each screen is also drawn to target/<Screen>.png.
cd "$(dirname "$0")"
mode=LEGACY; [ "$(uname -m)" = x86_64 ] && mode=NATIVE
exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$mode -Dstart.steps="$*"
