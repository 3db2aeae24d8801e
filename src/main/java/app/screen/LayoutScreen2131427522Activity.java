/*
 * Shows one fixed layout: onCreate runs base setup first, then sets that layout as content.
 */
package app.screen;

import android.app.Activity;
import android.os.Bundle;

public class LayoutScreen2131427522Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427522);
        
    }
    
}
