package com.zalvovio.care.myhealth;

import static org.junit.Assert.assertNotEquals;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /** MyApplication put the bundled font in MONOSPACE's place, which the system face no longer is. */
    @Test
    public void monospaceIsTheBundledFont() {
        assertNotEquals(Typeface.create("monospace", Typeface.NORMAL), Typeface.MONOSPACE);
    }
}
