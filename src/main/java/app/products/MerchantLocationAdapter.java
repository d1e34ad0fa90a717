/*
 * Displays merchant locations in a RecyclerView, each row showing a name, one comma-joined address
 * line, a distance with a miles suffix and a map button. The list starts empty and is replaced by
 * assigning locations, and getItemCount follows its size. Binding reads the location at the
 * adapter position. Clicks on the map button are routed through a ClickRouter built with the
 * holder and this adapter, whose listener field holds the LocationSelectListener that takes a
 * location id.
 */
package app.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import accounts.ClickRouter;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewExtensionsKt;

import collections.CollectionsEmptyList;

import com.zenrador.fismobile.api.model.ApiMerchantLocationInfo;
import com.zenrador.fismobile.api.model.ApiMerchantLocations;
import com.igoe.fismobile.R;

import java.util.List;

import runtime.Checks;

public final class MerchantLocationAdapter extends RecyclerView.Adapter {
    /**
     * Nothing in this class notifies the RecyclerView when this list is replaced, so whoever
     * assigns it must do that.
     */
    public List<ApiMerchantLocations> locations = CollectionsEmptyList.INSTANCE;
    public LocationSelectListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameterNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.find_store_list_item, parent, false);
        Checks.checkValueNotNull(view, "view");
        return new LocationViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LocationViewHolder holder = (LocationViewHolder) viewHolder;

        // An empty list or a negative position binds nothing, and the recycled row keeps whatever
        // it showed before.
        if (!locations.isEmpty() && position >= 0) {
            ApiMerchantLocations current = locations.get(position);
            List<ApiMerchantLocationInfo> infoList;
            ApiMerchantLocationInfo info;
            String description;
            // The name is the description of the first entry in the location's info list. A null
            // location, list or entry leaves the name null, which setText shows as empty text.
            if (current != null && (infoList = current.getMerchantLocationInfo()) != null
                    && !infoList.isEmpty() && (info = infoList.get(0)) != null) {
                description = info.getLocationDescription();
            } else {
                description = null;
            }
            holder.nameView.setText(description);
            String address = locations.get(position) != null ? locations.get(position).getAddress() : null;
            String city = locations.get(position) != null ? locations.get(position).getCity() : null;
            String state = locations.get(position) != null ? locations.get(position).getState() : null;
            String zip = locations.get(position) != null ? locations.get(position).getZip() : null;
            String country = locations.get(position) != null ? locations.get(position).getCountry() : null;
            String county = locations.get(position) != null ? locations.get(position).getCounty() : null;

            // Every separator is always written, and StringBuilder appends a null part as the text
            // "null". For example, address "1 Main" and city "Springfield" with all other parts
            // null give "1 Main, Springfield, null, null, null, null".
            StringBuilder result = new StringBuilder();
            result.append(address).append(", ").append(city);
            result.append(", ").append(state);
            result.append(", ").append(zip).append(", ").append(country).append(", ").append(county);
            String result2 = result.toString();

            holder.addressView.setText(result2);

            // String concatenation turns a null distance into "null". Otherwise the resource text
            // is appended directly after the number, so 2.5 is followed by the miles string with
            // no added space.
            Double distance = (locations.get(position) != null ? locations.get(position).getDistance() : null);
            View view = holder.itemView;
            Checks.checkValueNotNull(view, "holder.itemView");
            // The string is read through the main activity found from the row view, so the row
            // must sit under that activity.
            String miles = ViewExtensionsKt.requireMainActivityFromView(view).getString(R.string.distance_miles);
            String distanceText = distance + miles;
            holder.milesView.setText(distanceText);

            // A new ClickRouter replaces the previous one on every bind, so a recycled row always
            // acts for its current holder.
            holder.mapButton.setOnClickListener(new ClickRouter(holder, 15, this));
        }
    }

    @Override
    public final int getItemCount() {
        return !locations.isEmpty() && !locations.isEmpty() ? locations.size() : 0;
    }

    /**
     * Looks up the four child views once, when the holder is created; each lookup fails at once
     * through checkValueNotNull if the layout lacks that id.
     */
    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressView;
        public final TextView milesView;
        public final TextView nameView;
        public final ImageView mapButton;

        public LocationViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.findstore_name);
            Checks.checkValueNotNull(findViewById, "itemView.findViewById(R.id.findstore_name)");
            this.nameView = (TextView)findViewById;
            View findViewById2 = view.findViewById(R.id.findstore_address);
            Checks.checkValueNotNull(findViewById2, "itemView.findViewById(R.id.findstore_address)");
            this.addressView = (TextView)findViewById2;
            View findViewById3 = view.findViewById(R.id.findstore_miles);
            Checks.checkValueNotNull(findViewById3, "itemView.findViewById(R.id.findstore_miles)");
            this.milesView = (TextView)findViewById3;
            View findViewById4 = view.findViewById(R.id.map_button);
            Checks.checkValueNotNull(findViewById4, "itemView.findViewById(R.id.map_button)");
            this.mapButton = (ImageView) findViewById4;
        }
    }

    public interface LocationSelectListener {
        void onSelect(String id);
    }
}
