// Stand-in for the Brightcove Compose video SDK (not served by any registry; the code names it by
// its shrunk packages vu, xu, yu, dv, fp, br): only what the app calls. Plays nothing itself.
package br;

/** Where a player reports its tracking: this stand-in keeps nothing. */
public class TrackingContext {
}
