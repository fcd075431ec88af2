/*
 * Parses a JSON array of banners with Gson and sorts them by width. The narrowest banner is served
 * as the portrait image and the next as the landscape image.
 */
package com.sylavel.api.client.content;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class BannerImages implements Serializable
{
    private ArrayList<Banner> banners;

    public void generateBannerImages(String bannersJson)
    {
        Gson gson = new Gson();
        Type bannerType = new TypeToken<ArrayList<Banner>>(){}.getType();

        // If Gson yields null, banners stays null and both getters return null.
        banners = gson.fromJson(bannersJson, bannerType);

        // sort by ascending width
        if(banners != null)
            Collections.sort(banners, new Comparator()
                {
                    public int compare(Object o1, Object o2)
                    {
                        return ((Banner)o1).width - ((Banner)o2).width;
                    }
                });
    }

	// falls back to the first banner when the index is out of range
	private Banner getBanner(int index)
	{
		if(banners != null)
		{
			try
			{
				return banners.get(index);
			}
			catch(IndexOutOfBoundsException e)
			{
				if(!banners.isEmpty())
					return banners.get(0);
			}
		}

		return null;
	}

    public Banner getBannerImagePort()
    {
	    // After the sort, index 0 holds the narrowest banner and index 1 the next one, which the
	    // landscape getter asks for.
	    return getBanner(0);
    }

    public Banner getBannerImageLand()
    {
        // With a single banner the index 1 lookup falls back, so both getters return that banner.
        return getBanner(1);
    }
}
