package com.valteza.app;

import app.ui.AppUtils;

/** The static functions that scripts reach by name (AppHelper.invokeStatic): those of AppUtils. */
public class StaticFunctions extends AppUtils {
}
