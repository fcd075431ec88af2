/*
 * Maps each mind-game type to an identifier string and the web page that hosts the game. Callers
 * can read both values from a constant, or look up a page address by identifier. The lookup falls
 * back to the first crossword's page when the identifier is null or unknown.
 */
package com.sylavel.app.fragment.section;

/**
 * Class for determining games types
 *
 */
public enum Game {
    CROSSWORD_TIMES("mindgames-crossword-times.xml", "http://resources.publisher.example/cs/paper/paid/z_life/mind-games/app/t3-crossword-times.html"),
    CROSSWORD_QUICK("mindgames-crossword-quick.xml", "http://resources.publisher.example/cs/paper/paid/z_life/mind-games/app/t3-crossword-quick.html"),
    CROSSWORD_SUNDAY_TIMES("mindgames-crossword-sunday-times.xml", "http://resources.publisher.example/cs/paper/paid/z_life/mind-games/app/t3-crossword-sunday-times.html"),
    SUDOKU("mindgames-sudoku.xml", "http://resources.publisher.example/cs/paper/paid/z_life/mind-games/app/t3-sudoku.html"),
    QUIZ("mindgames-quiz.xml", "http://resources.publisher.example/cs/paper/paid/z_life/mind-games/app/t3-quiz.html");

    /**
     * Compared with String.equals in the lookup, so a match must be exact and case-sensitive.
     */
    final String gameId;
    final String gameUrl;
    Game(String gameId, String gameUrl) {
        this.gameId = gameId;
        this.gameUrl = gameUrl;
    }

    public final String getGameUrl(){
        return gameUrl;
    }

    public final String getGameId(){
	    return gameId;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose identifier equals
     * the argument. For example, "mindgames-sudoku.xml" gives the SUDOKU page.
     */
    public static String getGameUrl(String gameId){
        if (gameId != null) {
            for (Game game : Game.values()) {
                if (game.getGameId().equals(gameId))
                    return game.getGameUrl();
            }
        }
        // Both a null identifier and one that matches no constant end here, so the method never
        // returns null.
        return Game.CROSSWORD_TIMES.getGameUrl();
    }
}
