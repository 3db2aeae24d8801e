package app.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The drawer's Library: the singers of the catalogue (SingersFragment), from which a singer's
 * albums and songs open.
 */
public class LibraryFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_library_ff, container, false);
		// After recreation the child FragmentManager restores the singers list itself.
		if (savedInstanceState == null) {
			getChildFragmentManager().beginTransaction()
					.replace(R.id.library_singers_container, new SingersFragment())
					.commit();
		}
		return view;
	}
}
