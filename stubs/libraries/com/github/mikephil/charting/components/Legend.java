// Chart-library stand-in (replaces MPAndroidChart's Legend): only the enabled flag; the plain
// charts draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
