package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the voice assistant's plain activities (those that host no voice cards, unlike
 * FragmentHost).
 */
public class BaseActivity extends AppCompatActivity {
}
