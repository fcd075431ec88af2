package scorecard;

/**
 * Where a navigation icon comes from; a Resource is a drawable of the app.
 */
public abstract class IconSource {
    private IconSource() {
    }

    public static final class Resource extends IconSource {
        private final int resId;

        public Resource(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }
    }
}
