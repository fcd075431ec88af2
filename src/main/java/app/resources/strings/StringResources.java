package app.resources.strings;

import com.sylavel.theaustralian.R;

public abstract class StringResources {
   /**
    * String resource IDs of the podcast download notification channel.
    */
   public static int download_channel_description = R.string.download_channel_description;
   public static int download_channel_name = R.string.download_channel_name;
}
