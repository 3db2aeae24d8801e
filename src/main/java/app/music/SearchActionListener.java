/*
 * Click handler for SearchFragment: mode 0 empties the search box, and any other mode replaces
 * fragmentContainer with an AllAlbumsFragment that gets the fragment's albums list under the key
 * albums.
 */
package app.music;

import app.music.albums.AllAlbumsFragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

public final class SearchActionListener implements View.OnClickListener {
	public final int mode;
	public final SearchFragment owner;

	@Override
	public final void onClick(View view) {
		switch (mode){
			case 0:
				// Setting empty text fires the fragment's TextWatcher with length 0, which hides
				// the clear button.
				owner.searchBox.setText("");
				return;
			default:
				SearchFragment searchFragment = this.owner;
		int defaultValue = SearchFragment.DEFAULT_VALUE;
		Objects.requireNonNull(searchFragment);
		Fragment fragment = new AllAlbumsFragment();
		Bundle bundle = new Bundle();
		// Passes whatever albums holds at click time; each element must be Parcelable for this
		// call.
		bundle.putParcelableArrayList("albums", searchFragment.albums);
		fragment.setArguments(bundle);
		FragmentManager fragmentManager = ((AppCompatActivity) searchFragment.getContext())
				.getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.fragmentContainer, fragment);
		// fragment open transition
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.commit();
		return;
		}
	}

	public SearchActionListener(SearchFragment owner, int m) {
		mode=m;
		this.owner = owner;
	}
}
