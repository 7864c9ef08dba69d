/*
 * Static helpers: random numbers in an inclusive range, drawn from a shared time-seeded Random,
 * and word wrapping of text to a pixel width measured with a BitmapFont.
 */
package com.garretix.king.jump.util;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.ArrayList;
import java.util.Random;

public class Utility
{
    /**
     * Shared by both random methods and created by whichever is called first.
     */
    public static Random generator;



    public static float random(float aStart, float aEnd)
    {

        if (generator == null)
        {
            generator = new Random();
            generator.setSeed(System.currentTimeMillis());
        }

        if (aStart > aEnd)
        {
            throw new IllegalArgumentException("Start cannot exceed End.");
        }
        // Truncating to long makes results whole steps above aStart: random(1.5f, 3.5f) gives
        // range 3, fraction 0, 1 or 2, so 1.5, 2.5 or 3.5.
        float range = aEnd - aStart + 1;

        // compute a fraction of the range, 0 <= frac < range
        float fraction = (long)(range * generator.nextDouble());
        return fraction + aStart;
    }

    public static int random(int aStart, int aEnd)
    {

        if (generator == null)
        {
            generator = new Random();
            generator.setSeed(System.currentTimeMillis());
        }

        //get the range, casting to long to avoid overflow problems
        if (aStart > aEnd)
        {
            throw new IllegalArgumentException("Start cannot exceed End.");
        }
        // For example, random(1, 6) gives range 6 and fraction 0 to 5, so results 1 to 6
        // inclusive.
        long range = (long)aEnd - (long)aStart + 1;

        // compute a fraction of the range, 0 <= frac < range
        long fraction = (long)(range * generator.nextDouble());
        return (int)(fraction + aStart);
    }

    public static ArrayList<String> parseText(String strText, int lengthWrap, BitmapFont font)
    {
        ArrayList<String> listText = new ArrayList<String>();
        int start = 0;

        // Grows a prefix one character at a time until it is wider than lengthWrap; an empty
        // string returns an empty list.
        for (int i = 1; i <= strText.length(); i++) {
            String str = strText.substring(0, i);

            int w = (int) font.getBounds(str).width;

            if (w > lengthWrap)
            {
                str = strText.substring(0, i-1);
                start = str.lastIndexOf(' ');
                int startNext =  strText.indexOf(' ', i-1);

                // wrap after the last space, otherwise cut the word at i-1
                if (start != -1 && start <= i && (startNext >= i || startNext == -1))
                {
                    start++;
                    startNext = start;
                }
                else
                {
                    start  = i-1;
                    startNext = i-1;
                }

                str = strText.substring(0, startNext);

                listText.add(str);
                strText = strText.substring(start);

                // The loop's i++ then restarts the scan at 1 on the shortened remainder.
                i =0;
            }
            // The remainder ends the list once it fits in lengthWrap.
            if ((int) font.getBounds(strText).width <= lengthWrap)
            {
                listText.add(strText);
                break;
            }

        }

        return listText;
    }
}
