package com.fensavo;

import android.app.Activity;

import com.drateto.fensavo.ui.main.view.SplashScreen;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the stand-in server, then the launcher screen under Robolectric; the splash
 * runs its version check and hands on; the screen that comes up is printed with its visible texts
 * and saved as target/start.png. Not a test: run it by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + Host.server().baseUrl());
        Activity splash = Host.launch(SplashScreen.class, null);
        Activity screen = Host.next(splash, 15000);
        if (screen == null) screen = splash;
        Host.idle(1500);
        System.out.println("Screen up: " + screen.getClass().getName());
        for (String text : Host.texts(screen)) System.out.println("  " + text);
        File png = new File("target/start.png");
        Host.savePng(screen, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
