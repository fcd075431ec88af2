package android.support.v7.app;

/**
 * Stand-in for appcompat-v7's ActionBarActivity, which appcompat 26 and later no longer hold
 * (RoboGuice 3.0.1's RoboActionBarActivity extends it): an AppCompatActivity, as it was.
 */
@Deprecated
public class ActionBarActivity extends AppCompatActivity {
}
