/*
 * Turns a list of Agency rows into RecyclerView rows. addItems appends to the adapter's own list,
 * onCreateViewHolder inflates item_affiliation and binds its views through ButterKnife, and
 * onBindViewHolder sets the name and hands the logo URL and placeholder to PhotoUtil. addItems
 * does not notify the RecyclerView, so items added after the adapter is attached appear only once
 * the caller triggers a notify call.
 */
package ph.gov.norvotra.oneexpertlite.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.constant.Constant;
import ph.gov.norvotra.oneexpertlite.model.Agency;
import ph.gov.norvotra.oneexpertlite.util.PhotoUtil;

/**
 * Lists an expert's agencies, each with its name and logo, using the item_affiliation layout.
 */
public class AffiliationAdapter extends RecyclerView.Adapter<AffiliationAdapter.ViewHolder> {

    private List<Agency> agencies = new ArrayList<>();

    /**
     * Appends, so passing the same list twice shows every agency twice. A null list makes addAll
     * throw.
     */
    public void addItems(List<Agency> agencies) {
        this.agencies.addAll(agencies);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_affiliation, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Agency agency = agencies.get(i);
        viewHolder.tvName.setText(agency.getName());
        // An agency without a logo keeps the placeholder.
        String logoUrl = agency.getLogo() == null ? null : Constant.BASE_IMAGE_AGENCY + agency.getLogo();
        // Only a null logo skips the URL. An empty logo string still yields a URL, which is the
        // bare BASE_IMAGE_AGENCY.
        PhotoUtil.loadImage(viewHolder.itemView.getContext(), viewHolder.ivLogo, logoUrl, R.drawable.ic_agency);
    }

    @Override
    public int getItemCount() {
        return agencies.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_logo)
        ImageView ivLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
