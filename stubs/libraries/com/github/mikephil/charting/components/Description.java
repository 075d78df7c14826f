// Chart-library stand-in (replaces MPAndroidChart's Description): only the enabled flag; the plain
// charts draw no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
