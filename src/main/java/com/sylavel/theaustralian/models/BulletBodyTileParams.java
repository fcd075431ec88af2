/*
 * Tile parameters for body text led by a bullet. The bullet has its own character and a boxed
 * margin that stays null when absent.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TileParams;

public class BulletBodyTileParams extends TileParams{

    public Bullet bullet;
    public Text body;

    public static class Bullet {
        public String character;
        public Integer margin;
    }
}
