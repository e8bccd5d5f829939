package com.valteza.app.x5;

import android.app.Application;

public class APPAplication extends Application {
}
