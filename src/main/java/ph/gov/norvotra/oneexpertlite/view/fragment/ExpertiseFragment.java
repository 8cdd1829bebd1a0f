/*
 * Shows the fields of expertise of one expert in a vertical list. newInstance stores the expert in
 * the arguments as a Serializable, and onCreate reads it back. onCreateView inflates the shared
 * fragment_affiliation layout, binds the RecyclerView and fills an ExpertiseAdapter with the
 * expert's expertise entries.
 */
package ph.gov.norvotra.oneexpertlite.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.view.adapter.ExpertiseAdapter;

public class ExpertiseFragment extends BaseFragment {

    private static String EXPERT = "norvotra.oneexpertlite.expert";
    private Expert mExpert;

    public static Fragment newInstance(Expert expert) {
        ExpertiseFragment fragment = new ExpertiseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXPERT, expert);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Works only for fragments built with newInstance; otherwise getArguments returns null and
        // this throws.
        mExpert = (Expert) getArguments().getSerializable(EXPERT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_affiliation, container, false);
        // The binding has to run first, because initAdapter uses rvAffiliation, which stays null
        // until then.
        ButterKnife.bind(this, fragmentView);
        initAdapter();
        return fragmentView;
    }

    @Bind(R.id.rv_affiliation) RecyclerView rvAffiliation;
    ExpertiseAdapter mAdapter;

    private void initAdapter() {
        mAdapter = new ExpertiseAdapter();
        rvAffiliation.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAffiliation.setAdapter(mAdapter);
        // Adding after setAdapter but before the first layout lets the rows appear even though
        // addItems sends no notify.
        mAdapter.addItems(mExpert.getExpertise());
    }
}
