/*
 * Robolectric tests of the driver's main screen and map, each built on a fresh DriverDay that
 * supplies the StandInServer, the Application and the DataManager. A test optionally changes trip
 * statuses on the server, starts or arrives through the day, and then drives the app with clicks,
 * location moves and refreshes. TestSupport.waitFor idles the main looper until the map view
 * model, the stored rides, the shown dialogs or the server's records reflect the change. The main
 * field is copied from the day only after start() or arrive(), so helpers that use it need one of
 * those first.
 */
package com.quatelin.driveby;

import static com.quatelin.driveby.TestSupport.launch;
import static com.quatelin.driveby.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.data.models.Ride;
import com.quatelin.driveby.ui.arrival.ArrivalFragment;
import com.quatelin.driveby.ui.auth.AuthActivity;
import com.quatelin.driveby.ui.main.MainActivity;
import com.quatelin.driveby.ui.map.MapViewModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The driver's day on the main screen and the map, from the launcher, signed in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {
    /**
     * Owns the server, app, data manager, activity controller and current activity for one test;
     * the fields below alias its parts.
     */
    private DriverDay day;
    private StandInServer server;
    private Application app;
    private DataManager dataManager;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // A new DriverDay for every test, so no server or database state carries over between
        // tests.
        day = new DriverDay();
        server = day.server;
        app = day.app;
        dataManager = day.dataManager;
    }

    @After
    public void tearDown() throws Exception {
        // @After runs even after a failed assertion, so end() is reached for every test.
        day.end();
    }

    private Fragment shown() {
        return day.shown();
    }

    private MapViewModel map() {
        return day.map();
    }

    private void start() throws Exception {
        day.start();
        // day.start() sets day.main, so main stays null until this copy is made.
        main = day.main;
    }

    private String tripStatus(int tripId) {
        // Reads the server's record of the trip, not the app's database, so an assertion on it
        // checks what the app reported.
        return server.trip(tripId).get("trip_status").getAsString();
    }

    private List<Ride> storedRides() {
        // Flattens trips 501 to 503 into their rides, which is why the tests count 4 rides for the
        // two seeded trips. blockingFirst takes the stream's first emission and blocks until one
        // arrives.
        return dataManager.getTripsWithRidesAndSeats(List.of(501, 502, 503)).blockingFirst().stream()
                .flatMap(trip -> trip.getRides().stream()).collect(java.util.stream.Collectors.toList());
    }

    /** A text of the latest re-routed dialog shown (it closes itself when its time is up). */
    private String reroutedText(int id) {
        // Several dialogs can have been shown during a test.
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Walks from the newest back, so an older re-routed dialog still in the list cannot hide
        // the latest one.
        for (int i = shown.size() - 1; i >= 0; i--) {
            // A re-routed dialog is recognised by having a text_rerouted_title view.
            if (shown.get(i).findViewById(R.id.text_rerouted_title) != null) {
                // The id is looked up in that same dialog; an id it lacks makes getText throw a
                // NullPointerException.
                return ((TextView) shown.get(i).findViewById(id)).getText().toString();
            }
        }
        // Null when no re-routed dialog was ever shown; the waitFor conditions compare against
        // this.
        return null;
    }

    private void refresh() {
        // Tests call this after changing the server, then wait for the app to show the change.
        main.findViewById(R.id.img_refresh_icon).performClick();
    }

    private static JsonObject pickupAtFirstSt() {
        // Trip 503 on vehicle 12, one paid adult rider picked up at 9 First St. GeoJSON orders its
        // coordinates as longitude, then latitude.
        return JsonParser.parseString("{\"trip_id\":503,\"reservation_id\":9003,\"journey_id\":303,\"itinerary_id\":203,"
                + "\"trip_status\":\"assigned\",\"number_of_passengers\":1,\"paid\":true,\"vehicle_id\":12,"
                + "\"location\":{\"location_type\":\"pickup\",\"name\":\"9 First St, Springfield\",\"depart_time\":\"20200101T080000\","
                + "\"location\":{\"feature\":{\"geometry\":{\"type\":\"Point\",\"coordinates\":[-89.6600,39.7850]},\"properties\":{\"srid\":4326}}}},"
                + "\"rider\":{\"user_id\":79,\"first_name\":\"Cy\",\"last_name\":\"Dee\"},"
                + "\"seats\":[{\"id\":4,\"price\":0.0,\"is_rider\":true,\"fare_type\":\"adult\"}]}").getAsJsonObject();
    }

    @Test
    public void pollingStoresTheVehiclesTripsAndFollowsTheServer() throws Exception {
        start();
        // Before 503 is added, all four stored rides must belong to 501 and 502, so the later wait
        // sees an update rather than the first load.
        waitFor("the polled rides", () -> storedRides().size() == 4);
        day.setOff();
        server.setTripStatus(502, "cancelled");
        server.addWorkAssignment(pickupAtFirstSt());
        // Restarts polling directly rather than through refresh(), so the changes arrive by the
        // polling path.
        main.getViewModel().startPollingForWorkAssigments();
        // allMatch also holds when no ride of 502 is stored, so this passes when 502's rides are
        // marked cancelled or when they are gone.
        waitFor("the cancelled and the added trip", () -> storedRides().stream().anyMatch(r -> r.getTripId() == 503)
                && storedRides().stream().filter(r -> r.getTripId() == 502).allMatch(r -> r.getTripStatus().equals("cancelled")));
    }

    @Test
    public void theDrawerShowsTheDriverAndLogoutSignsOut() throws Exception {
        start();
        assertEquals("Dana Smith", ((TextView) main.findViewById(R.id.text_user_name)).getText().toString());
        // The agency name is the one TestSupport.signIn stores.
        assertEquals("Springfield Paratransit", ((TextView) main.findViewById(R.id.text_current_agency)).getText().toString());
        ((NavigationView) main.findViewById(R.id.view_nav)).getMenu().performIdentifierAction(R.id.logout_dest, 0);
        // Logout must end by starting AuthActivity; follow fails the test if any other activity
        // opens.
        TestSupport.follow(main, AuthActivity.class);
        // Logout must reach the server, not only clear the local token and the logged-in mode.
        assertFalse(server.isSignedIn(1001));
        assertNull(dataManager.getAccessToken());
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), dataManager.getCurrentUserLoggedInMode());
    }

    @Test
    public void withoutTripsTheMapWaitsAndRefreshFindsANewOne() throws Exception {
        // With both seeded trips completed, the vehicle has no work left to route to.
        server.setTripStatus(501, "completed");
        server.setTripStatus(502, "completed");
        start();
        // The four rides are still stored, so the waiting state follows from their statuses, not
        // from an empty load.
        waitFor("waiting for trips", () -> map().getState().getValue() == MapViewModel.State.WAITING_FOR_TRIPS && storedRides().size() == 4);
        assertTrue(TestSupport.visibleTexts(main).contains("Waiting for trips"));
        server.addWorkAssignment(pickupAtFirstSt());
        refresh();
        waitFor("the new trip", () -> map().getCurrentRideShareTrip().getValue() != null);
        // Only the part of the pickup's name before its comma is expected: "9 First St,
        // Springfield" is shown as "9 First St".
        assertEquals("9 First St", map().getCurrentRideShareTrip().getValue().getAddress());
        waitFor("the new-trip dialog", () -> reroutedText(R.id.text_rerouted_title) != null);
        assertEquals(app.getString(R.string.dialog_title_new_trip), reroutedText(R.id.text_rerouted_title));
    }

    @Test
    public void theNextTripIsRoutedNavigatedAndSetOnTheWay() throws Exception {
        start();
        MapViewModel map = map();
        // The seeded trips lead straight from start() to NAVIGATE, toward 12 Main St on a single
        // route.
        waitFor("navigation", () -> map.getState().getValue() == MapViewModel.State.NAVIGATE);
        assertEquals("12 Main St", map.getCurrentRideShareTrip().getValue().getAddress());
        assertEquals(1, map.getRoutes().getValue().size());
        // Entering navigation must also report both seeded trips as on the way to the server.
        waitFor("the trips on the way on the server", () -> tripStatus(501).equals("on the way") && tripStatus(502).equals("on the way"));

        // The progress, the primary instruction and the ETA are filled only once a fix arrives.
        day.moveTo(39.7850, -89.6480, 0);
        waitFor("the progress", () -> map.getProgress().getValue() != null);
        assertTrue(((TextView) main.findViewById(R.id.text_primary_instruction)).getText().toString().startsWith("Head to"));
        assertTrue(((TextView) main.findViewById(R.id.text_eta)).getText().length() > 0);

        // Each button toggles an observable flag on the view model, and the checks read those
        // flags rather than the views.
        main.findViewById(R.id.fab_voice).performClick();
        assertTrue(map.getVoiceMuted().get());
        main.findViewById(R.id.fab_route_overview).performClick();
        // The route overview also offers recentering, which the next click clears.
        assertTrue(map.getShowRouteOverview().get() && map.getShowCameraRecenter().get());
        main.findViewById(R.id.text_recenter_camera).performClick();
        assertFalse(map.getShowCameraRecenter().get());
    }

    @Test
    public void theFirstFixStartsUploadingTheVehiclesLocation() throws Exception {
        start();
        // Vehicle 12 is the vehicle of the trips; waitFor polls the server until it has recorded
        // an upload for it.
        waitFor("the uploaded location", () -> server.lastLocationOf(12) != null);
        JsonObject upload = server.lastLocationOf(12);
        assertEquals(12, upload.get("vehicle_id").getAsInt());
        assertNotNull(upload.get("location_time"));
    }

    /** Whether the map's bell has rung since the last ask; it is paused again for the next. */
    private static boolean bellRang(List<android.media.MediaPlayer> bells) {
        // Only the newest player is checked.
        android.media.MediaPlayer bell = bells.get(bells.size() - 1);
        // STARTED means start() was called and the player has not been paused or stopped since.
        boolean rang = ((ShadowMediaPlayer) org.robolectric.shadow.api.Shadow.extract(bell)).getState() == ShadowMediaPlayer.State.STARTED;
        // Pausing a bell that rang makes the next check pass only if the app starts it again.
        if (rang) bell.pause();
        return rang;
    }

    @Test
    public void addedRemovedAndCancelledStopsShowTheirDialogs() throws Exception {
        // The bell's sound, as the device would play it
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("android.resource://"
                + app.getPackageName() + "/" + R.raw.sound_boxing_bell), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // The media info registered above (600 000 ms long) lets the shadow player accept the
        // bell's data source; without it ShadowMediaPlayer rejects that source.
        List<android.media.MediaPlayer> bells = new java.util.ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> bells.add(player));
        start();
        day.setOff();
        // The trips loaded on start ring once; checking here clears that ring before the added
        // stop.
        assertTrue("the new trip rings the bell", bellRang(bells));
        server.addWorkAssignment(pickupAtFirstSt());
        refresh();
        // Adding trip 503 while navigating shows the re-routed dialog as a stop added, redirected
        // to its address.
        waitFor("the added stop", () -> app.getString(R.string.dialog_msg_stop_added).equals(reroutedText(R.id.text_rerouted_content)));
        assertEquals("Redirected to 9 First St", reroutedText(R.id.text_redirected_address));
        assertTrue(bellRang(bells));

        // Each round is settle(), then one server change and a refresh, so the dialog waited for
        // belongs to that change.
        day.settle();
        // Cancelling only the added trip removes its stop, while the seeded trips keep the route.
        server.setTripStatus(503, "cancelled");
        refresh();
        waitFor("the removed stop", () -> app.getString(R.string.dialog_msg_stop_removed).equals(reroutedText(R.id.text_rerouted_content)));
        assertTrue(bellRang(bells));

        day.settle();
        // Cancelling every remaining trip gives the cancelled title instead of a stop-removed
        // message.
        server.setTripStatus(501, "cancelled");
        server.setTripStatus(502, "cancelled");
        refresh();
        waitFor("the cancelled trip", () -> app.getString(R.string.dialog_title_cancelled).equals(reroutedText(R.id.text_rerouted_title)));
        assertTrue(bellRang(bells));
    }

    private void arrive() throws Exception {
        day.arrive();
        main = day.main;
    }

    @Test
    public void arrivingConfirmsTheAddressAndOpensTheArrivalScreen() throws Exception {
        arrive();
        // The cast fails the test if arrive() left any fragment other than ArrivalFragment shown.
        assertEquals("12 Main St", ((ArrivalFragment) shown()).getViewModel().getRideShareTrip().getValue().getAddress());
    }

    @Test
    public void aStopOnTheArrivalScreenIsRestoredOnTheNextStart() throws Exception {
        arrive();
        // Pausing and stopping without destroying leaves the screen; a new launch from the splash
        // screen must then lead back to arrival.
        day.controller.pause().stop();
        day.controller = launch(MainActivity.class);
        main = day.controller.get();
        // The new activity is a separate instance, so the arrival screen can only come from what
        // was stored.
        waitFor("the restored arrival screen", () -> shown() instanceof ArrivalFragment);
        assertEquals("12 Main St", ((ArrivalFragment) shown()).getViewModel().getRideShareTrip().getValue().getAddress());
    }

    @Test
    public void speedOverTheLockSpeedLocksTheMap() throws Exception {
        start();
        // Two fixes, the second at speed 20, which is meant to exceed the lock speed.
        day.moveTo(39.7801, -89.6500, 5);
        day.moveTo(39.7802, -89.6500, 20);
        waitFor("the lock layer", () -> main.findViewById(R.id.view_ui_lock).getVisibility() == View.VISIBLE);
    }

    @Test
    public void arrivingWithoutATripIsRefused() throws Exception {
        server.setTripStatus(501, "completed");
        server.setTripStatus(502, "completed");
        start();
        waitFor("waiting for trips", () -> map().getState().getValue() == MapViewModel.State.WAITING_FOR_TRIPS && storedRides().size() == 4);
        // The arrive button is clicked with no current trip, and the expected toast uses the
        // multiple-arrival message.
        main.findViewById(R.id.button_arrive).performClick();
        assertEquals(app.getString(R.string.msg_cannot_arrive_multiple_times), ShadowToast.getTextOfLatestToast());
    }
}
