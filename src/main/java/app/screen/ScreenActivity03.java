/*
 * Activity that restores base state on creation, then shows one fixed layout resource.
 */
package app.screen;

import android.app.Activity;
import android.os.Bundle;

public class ScreenActivity03 extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427475);


		
		
	}
}
