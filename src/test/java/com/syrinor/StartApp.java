package com.syrinor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinor.Page.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not part of the tests: Robolectric launches the home screen against the server that
 * the setting server.url names (the stand-in in stubs/ by default), prints what it shows and saves
 * a screenshot to target/home.png. See the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView strip = home.findViewById(R.id.Main_Recy);
        RecyclerView details = home.findViewById(R.id.Main_Recy_Detail);
        ServerTest.idleUntil(() -> pictured(strip, R.id.img_Prodcut) && pictured(details, R.id.img_Prodcut_Details));
        System.out.println("Products: " + ServerTest.texts(strip, R.id.txt_Procuct));
        System.out.println("Details: " + ServerTest.texts(details, R.id.txt_Procuct_Details));

        View decor = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/home.png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /** True once the list has rows and each row on screen shows its picture. */
    private static boolean pictured(RecyclerView list, int picture) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(picture)).getDrawable() == null) return false;
        }
        return list.getChildCount() > 0;
    }
}
