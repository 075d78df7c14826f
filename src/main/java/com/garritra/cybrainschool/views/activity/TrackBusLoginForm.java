/*
 * Drives bus tracking through two data-manager calls that share one success callback. getTrackLink
 * runs at create and fills in the vehicle number and the route and driver text. trackBusGps runs
 * when the track button is tapped with both fields filled; it shows the bus position and reveals
 * the map button. success tells the two replies apart by their class, and the map button opens
 * geoUri, which only a successful GPS reply sets.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.trackbusmoel.TrackByGpsBase;
import com.garritra.cybrainschool.data.model.trackbusmoel.TrackLinkBase;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

/**
 * Bus tracking: the student's bus (vehicle, route, driver) is filled in; with the vehicle's
 * password the bus's last position is shown and can be opened in a map app.
 */
public class TrackBusLoginForm extends BaseActivity implements ResponseCallback {

    private EditText edtVehicle, edtPassword;
    private TextView busInfo, busLocation;
    private View openMap;
    /**
     * Null until a GPS reply with a true status arrives; after that it holds the most recent such
     * position.
     */
    private String geoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_bus);
        edtVehicle = findViewById(R.id.edt_vehicle_no);
        edtPassword = findViewById(R.id.edt_vehicle_password);
        busInfo = findViewById(R.id.bus_info);
        busLocation = findViewById(R.id.bus_location);
        openMap = findViewById(R.id.btn_open_map);
        findViewById(R.id.btn_track_bus).setOnClickListener(v -> {
            // checkEmpty is called on the vehicle field first, and the password is checked only if
            // the vehicle passed; both values are trimmed before they are sent.
            if (!_utils.checkEmpty(edtVehicle, "Vehicle No.") && !_utils.checkEmpty(edtPassword, "Password"))
                AppController.getInstance().getDataManager().trackBusGps(edtVehicle.getText().toString().trim(),
                        edtPassword.getText().toString().trim(), this, this);
        });
        openMap.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))));
        AppController.getInstance().getDataManager().getTrackLink(this, this);
    }

    @Override
    public <T> void success(T response, Context context) {
        if (response instanceof TrackLinkBase) {
            TrackLinkBase base = (TrackLinkBase) response;
            if (base.status) {
                edtVehicle.setText(base.vehicle_no);
                busInfo.setText(getString(R.string.bus_info, base.route_name, base.driver_name, base.driver_phone));
            } else {
                busInfo.setText(base.message);
            }
        } else if (response instanceof TrackByGpsBase) {
            TrackByGpsBase base = (TrackByGpsBase) response;
            if (base.status) {
                busLocation.setText(getString(R.string.bus_location, base.vehicle_no, base.latitude,
                        base.longitude, base.speed, base.last_update));
                // Example: latitude 28.6 and longitude 77.2 give "geo:28.6,77.2?q=28.6,77.2",
                // where the q part repeats the point as the search query for the map app.
                geoUri = "geo:" + base.latitude + "," + base.longitude + "?q=" + base.latitude + "," + base.longitude;
                openMap.setVisibility(View.VISIBLE);
            } else {
                busLocation.setText(base.message);
                // A failed GPS reply hides the map button, but geoUri keeps any earlier position.
                openMap.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        common.showSneakBar(this, getString(R.string.internet_issue));
    }
}
