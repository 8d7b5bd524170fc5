/*
 * Turns text into multi-line art text using fonts parsed from JSON assets. getFontsArt fills a
 * shared static list once, from fonts/font0.json to fonts/font9.json. getArtText upper-cases the
 * input and joins each character's art, taken from the font at the given list index. getArt reads
 * that list, so getFontsArt must run before getArtText.
 */
package com.dalmero.text.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.dalmero.text.models.FontsArtModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FontsArtGenerator {


    /**
     * Null until the first getFontsArt call; after that it is reused for every later call.
     */
    private static List<FontsArtModel> fontsArt;

    public static List<FontsArtModel> getFontsArt(Context context) {
        // The list must exist before loading, because loadJSONFromAsset appends straight into it.
        if (fontsArt==null){
            fontsArt = new ArrayList<>();
            for (int i =0;i<10;i++){
                loadJSONFromAsset("font"+i,context);
            }
            return fontsArt;
        }else{
            return fontsArt;
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8 and parses it
     * with Gson into a FontsArtModel. On an IOException the stack trace is printed and nothing is
     * added, so later fonts move down one index.
     */
    public static void loadJSONFromAsset(String fontNameJSON,Context context) {

        String json = null;
        try {
            InputStream is = context.getAssets().open("fonts/" + fontNameJSON + ".json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
            FontsArtModel fontsArtModel = new Gson().fromJson(json, FontsArtModel.class);
            fontsArt.add(fontsArtModel);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Each character's art is preceded by CRLF, so "ab" gives CRLF plus A's art plus CRLF plus B's
     * art.
     */
    public static String getArtText(String text,int selectedFont) {
        text = text.toUpperCase();
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < text.length(); i++) {
            builder.append("\r\n"+getArt(text.charAt(i),selectedFont));
        }
        Log.v("font", builder.toString());
        return builder.toString();
    }
    /**
     * Only A to Z and space have mappings. A space gives a newline, and digits, punctuation and
     * lower-case input outside that range give an empty string.
     */
    private static String getArt(char c,int selectedFont) {
        // selectedFont must be a valid index into the loaded list.
        FontsArtModel fontsArtGen = fontsArt.get(selectedFont);
        switch (c) {
            case 'A':
                return fontsArtGen.A;
            case 'B':
                return fontsArtGen.B;
            case 'C':
                return fontsArtGen.C;
            case 'D':
                return fontsArtGen.D;
            case 'E':
                return fontsArtGen.E;
            case 'F':
                return fontsArtGen.F;
            case 'G':
                return fontsArtGen.G;
            case 'H':
                return fontsArtGen.H;
            case 'I':
                return fontsArtGen.I;
            case 'J':
                return fontsArtGen.J;
            case 'K':
                return fontsArtGen.K;
            case 'L':
                return fontsArtGen.L;
            case 'M':
                return fontsArtGen.M;
            case 'N':
                return fontsArtGen.N;
            case 'O':
                return fontsArtGen.O;
            case 'P':
                return fontsArtGen.P;
            case 'Q':
                return fontsArtGen.Q;
            case 'R':
                return fontsArtGen.R;
            case 'S':
                return fontsArtGen.S;
            case 'T':
                return fontsArtGen.T;
            case 'U':
                return fontsArtGen.U;
            case 'V':
                return fontsArtGen.V;
            case 'W':
                return fontsArtGen.W;
            case 'X':
                return fontsArtGen.X;
            case 'Y':
                return fontsArtGen.Y;
            case 'Z':
                return fontsArtGen.Z;
            case ' ':
                return "\n";
            default:
                return "";
        }
    }
}
