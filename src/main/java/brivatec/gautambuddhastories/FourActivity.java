/*
 * Inflates the activity_four layout as the screen's content; any text it shows comes from that
 * layout, since onCreate does nothing else.
 */
package brivatec.gautambuddhastories;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Story screen that shows its story's text.
 */
public class FourActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);
    }
}
