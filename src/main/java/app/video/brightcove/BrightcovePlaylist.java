package app.video.brightcove;

import com.brightcove.player.model.Playlist;

/**
 * Represents media data for a Playlist
 *
 * @property playlist Brightcove Playlist object
 * @property playlistId The Playlist ID
 * @property playlistName The Playlist Name
 * @property playbackPosition The last known playback position
 * @property ad The ad configuration
 */

public abstract class BrightcovePlaylist extends BrightcoveMedia {
      /**
       * Public and mutable, so any holder can change them after construction.
       */
      public Playlist playlist;
      public String playlistId;
      public String playlistName;
      public long playbackPosition;
      public BaseBrightcoveConfig ad;
      public int maxBitrate;

   /**
    * Each set mask bit keeps the original's field: 1 playlist, 2 id, 4 name, 8 position, 0x10 ad,
    * 0x20 maxBitrate. Mask 0x37 replaces only playbackPosition.
    */
   public static BrightcovePlaylist copy$default(BrightcovePlaylist original, Playlist playlist, String playlistId, String playlistName, long playbackPosition, BaseBrightcoveConfig ad, int maxBitrate, int mask, Object marker) {
      return original.copy((mask & 1) != 0 ? original.playlist : playlist, (mask & 2) != 0 ? original.playlistId : playlistId,
              (mask & 4) != 0 ? original.playlistName : playlistName, (mask & 8) != 0 ? original.playbackPosition : playbackPosition,
              (mask & 0x10) != 0 ? original.ad : ad, (mask & 0x20) != 0 ? original.maxBitrate : maxBitrate);
   }

      public abstract BrightcovePlaylist copy(Playlist playlist, String playlistId, String playlistName, long playbackPosition, BaseBrightcoveConfig ad, int maxBitrate);

      public abstract Playlist getPlaylist();

      public abstract String getPlaylistId();

      public abstract long getPlaybackPosition();

      public abstract int getMaxBitrate();

}
