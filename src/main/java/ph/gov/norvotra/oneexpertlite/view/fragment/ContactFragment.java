/*
 * Shows the staff contacts of one expert, or an empty-state panel when there are none. newInstance
 * puts the expert into the arguments, and onCreate reads it back. onCreateView inflates the
 * layout, binds the views and runs initAdapter, which picks which of the two views is visible.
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
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.model.StaffDetail;
import ph.gov.norvotra.oneexpertlite.view.adapter.ContactAdapter;

public class ContactFragment extends BaseFragment {

    private static String EXPERT = "norvotra.oneexpertlite.expert";
    private Expert mExpert;

    public static Fragment newInstance(Expert expert) {
        ContactFragment fragment = new ContactFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXPERT, expert);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance, since without them getArguments returns null.
        mExpert = (Expert) getArguments().getSerializable(EXPERT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shared fragment_affiliation layout must contain both rv_affiliation and rl_empty for
        // the binding to succeed.
        View fragmentView = inflater.inflate(R.layout.fragment_affiliation, container, false);
        ButterKnife.bind(this, fragmentView);
        initAdapter();
        return fragmentView;
    }

    @Bind(R.id.rv_affiliation)
    RecyclerView rvAffiliation;
    @Bind(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    ContactAdapter mAdapter;

    private void initAdapter() {
        mAdapter = new ContactAdapter();
        rvAffiliation.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAffiliation.setAdapter(mAdapter);

        // show empty
        List<StaffDetail> staffs = mExpert.getStaffDetail();
        // Showing exactly one of the two views keeps the empty panel from overlapping a filled
        // list.
        if (staffs.size() == 0) {
            rvAffiliation.setVisibility(View.GONE);
            mRlEmpty.setVisibility(View.VISIBLE);
        } else {
            // Items are added before the first layout, so the adapter needs no notify to show
            // them.
            mAdapter.addItems(staffs);
            rvAffiliation.setVisibility(View.VISIBLE);
            mRlEmpty.setVisibility(View.GONE);
        }
    }
}
