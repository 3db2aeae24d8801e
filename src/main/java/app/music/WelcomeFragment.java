/*
 * Inflates the library layout and sets the activity's search icon to its filled or outline form,
 * depending on whether a SearchFragment occupies fragmentContainer; it loads no data and handles
 * no clicks.
 */
package app.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class WelcomeFragment extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_library, container, false);
		ImageView search1=getActivity().findViewById(R.id.search1);
		if(((AppCompatActivity)getContext()).
				getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof SearchFragment)
			search1.setImageResource(R.drawable.ic_search);
		else search1.setImageResource(R.drawable.ic_search_outline);


		return view;
	}
}
