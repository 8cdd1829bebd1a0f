/*
 * Common parent of the expert detail fragments; its onCreate only calls Fragment's.
 */
package ph.gov.norvotra.oneexpertlite.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
