package com.jm.faxing;

import android.app.Activity;

/** A screen of its own; it shows only its title, the label that the manifest gives it. */
public class Yingyongtuijian extends Activity {
}
