/*
 * Callback that receives the ARGB color the picker dialog settles on.
 */
package com.velvolor.clean.nature.ui.color.plate;

public interface ColorPickListener {
    void onColorPicked(int color);
}
