/*
 * Drives the app's data layer end to end under Robolectric: each test gets a fresh server from
 * TestSupport and a DataManager, works through sign-in, polling, seeding or lookups, and then
 * checks what was stored, what the server recorded or what the app logged. setUp must run before
 * each test and tearDown after it, so no test inherits a server or app statics from another.
 * Polling tests subscribe to pollWorkAssignments, wait on rides read back from storage for trips
 * 501 and 502, and dispose the subscription before returning. Log checks read
 * LogentriesLogStorage.log in the app's files directory.
 */
package com.quatelin.driveby;

import static com.quatelin.driveby.TestSupport.await;
import static com.quatelin.driveby.TestSupport.dataManager;
import static com.quatelin.driveby.TestSupport.signIn;
import static com.quatelin.driveby.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.location.Location;

import org.robolectric.RuntimeEnvironment;

import com.quatelin.driveby.R;
import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.data.models.Agency;
import com.quatelin.driveby.data.models.BusinessRules;
import com.quatelin.driveby.data.models.PaymentAction;
import com.quatelin.driveby.data.models.Ride;
import com.quatelin.driveby.utils.CustomExceptions;
import com.quatelin.logger.RmLogger;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The data jobs, through AppDataManager as the app's Dagger graph builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Tests steer the server's answers through it, with setTripStatus, expireAccessTokens,
     * addWorkAssignment or stop.
     */
    private StandInServer server;
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        dataManager = dataManager();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Clearing statics after stopping the server keeps the next test from reusing objects
        // built against this test's server.
        TestSupport.clearAppStatics();
    }

    /** The stored pickups with their seats, joined as the arrival screen does. */
    private List<Ride> pickupsWithSeats() {
        List<Ride> pickups = new ArrayList<>();
        // Only the first emission of the stored trips is read, so this gives a snapshot, not a
        // live view.
        for (com.quatelin.driveby.data.models.room.TripWithRidesAndSeats trip : dataManager.getTripsWithRidesAndSeats(List.of(501, 502)).blockingFirst()) {
            for (Ride ride : trip.getRides()) {
                if (!ride.isPickup()) continue;
                // Each pickup gets its own copy of its trip's seats, so changes to one ride's seat
                // list don't reach the trip or another ride; dropoff rides get no seats and are
                // left out.
                ride.setSeats(new ArrayList<>(trip.getSeats()));
                pickups.add(ride);
            }
        }
        return pickups;
    }

    /** The stored rides of the seeded trips. */
    private List<Ride> rides() {
        // Pickups and dropoffs of both trips together, so the polling tests treat a count of four
        // as "the first poll has been stored".
        return dataManager.getTripsWithRidesAndSeats(List.of(501, 502)).blockingFirst().stream()
                .flatMap(trip -> trip.getRides().stream()).collect(Collectors.toList());
    }

    @Test
    public void signInStoresTokensUserProfileAndVehicle() throws Exception {
        signIn(dataManager);
        // Sign-in stores the access token with the "Bearer: " prefix already attached.
        assertTrue(dataManager.getAccessToken().startsWith("Bearer: "));
        assertEquals(Integer.valueOf(1001), dataManager.getCurrentUserId());
        assertEquals("Dana", dataManager.getCurrentUserProfile().getFirst_name());
        assertEquals(12, dataManager.getVehicleID());
        // Checked on the server side, so the vehicle allocation call must really have reached it,
        // not only been stored locally.
        assertEquals(Integer.valueOf(12), server.allocatedVehicleOf(1001));
    }

    @Test
    public void wrongPasswordFailsWithTheSignInError() throws Exception {
        // Agency, device and URL interceptor are set up as before a real login, so the password is
        // the only thing that makes this login fail.
        dataManager.setAgency(new Agency(TestSupport.AGENCY, "Springfield Paratransit", null));
        dataManager.setOnBoardDeviceID(TestSupport.DEVICE);
        await(dataManager.reconfigureAgencyUrlInterceptor().toObservable());
        try {
            await(dataManager.loginDriver(TestSupport.DRIVER, "wrong").toObservable());
            fail("signed in with a wrong password");
        } catch (CustomExceptions.SignInException expected) {
            // A failed login must leave no access token behind.
            assertNull(dataManager.getAccessToken());
        }
    }

    @Test
    public void seededAgenciesAreFoundNearestFirstWithinTheRadius() throws Exception {
        Location nearSpringfield = new Location("");
        nearSpringfield.setLatitude(39.78);
        nearSpringfield.setLongitude(-89.65);
        // Agencies are seeded asynchronously at start, so querying before this wait could find an
        // empty table.
        waitFor("the agencies seeded at start", () -> !dataManager.getAllAgencies().blockingFirst().isEmpty());
        List<Agency> closest = await(dataManager.getClosestAgencies(nearSpringfield, 32186.88).toObservable());
        // The order of the list checks that the closest agency comes first, not only which
        // agencies fall within the radius.
        assertEquals(List.of("SPT", "CAP"), closest.stream().map(Agency::getAbbreviation).collect(Collectors.toList()));
    }

    @Test
    public void pollingStoresRidesWithSeatsAndFollowsTheServer() throws Exception {
        signIn(dataManager);
        // Both handlers are empty so a failed poll neither throws nor ends the test; the tests
        // watch storage instead.
        Disposable polling = dataManager.pollWorkAssignments(1).subscribe(stored -> { }, error -> { });
        waitFor("four rides", () -> rides().size() == 4);
        // Three seats in all across the two trips.
        assertEquals(3, dataManager.getTripsWithRidesAndSeats(List.of(501, 502)).blockingFirst().stream()
                .mapToInt(trip -> trip.getSeats().size()).sum());

        // A status changed on the server must reach rides that are already stored, so a later poll
        // has to update existing rows, not only add new ones.
        server.setTripStatus(502, "cancelled");
        waitFor("the cancelled trip", () -> rides().stream()
                .filter(ride -> ride.getTripId() == 502).allMatch(ride -> ride.getTripStatus().equals("cancelled")));
        // Disposing stops polling before tearDown stops the server.
        polling.dispose();
    }

    /** Polls of the work assignments that the server answered with an error, as the app's log records them. */
    private long failedPolls() {
        File storage = new File(RuntimeEnvironment.getApplication().getFilesDir(), "LogentriesLogStorage.log");
        try {
            // Each logged work_assignments response with status 500 counts as one failed poll.
            return Files.readAllLines(storage.toPath()).stream()
                    .filter(line -> line.contains("work_assignments") && line.contains("\"StatusCode\":\"500\"")).count();
        } catch (java.io.IOException e) {
            // The filter lambda can't throw a checked IOException, so a read failure is rethrown
            // as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPollThatTheServerFailsKeepsTheStoredRides() throws Exception {
        signIn(dataManager);
        Disposable polling = dataManager.pollWorkAssignments(1).subscribe(stored -> { }, error -> { });
        waitFor("four rides", () -> rides().size() == 4);
        // An assignment that the server can't read makes it answer 500, with no list
        server.addWorkAssignment(new com.google.gson.JsonObject());
        // Waiting for two failures means at least one more poll ran after the first failure, and
        // the count of four below shows that neither one cleared the stored rides.
        waitFor("two failed polls", () -> failedPolls() >= 2);
        assertEquals(4, rides().size());
        polling.dispose();
    }

    @Test
    public void mobilityAidsAreFetchedPerSeatOnceAndStored() throws Exception {
        signIn(dataManager);
        Disposable polling = dataManager.pollWorkAssignments(1).subscribe(stored -> { }, error -> { });
        waitFor("four rides", () -> rides().size() == 4);
        polling.dispose();
        // trip 501's pickup must come back with Wheelchair as the first aid of its first seat.
        List<Ride> withAids = await(dataManager.getMobilityAidsForAllSeats(pickupsWithSeats()).toObservable());
        Ride ann = withAids.stream().filter(ride -> ride.getTripId() == 501).findFirst().get();
        assertEquals("Wheelchair", ann.getSeats().get(0).getMobilityAids().get(0).getName());
        // The aids are stored after the result is emitted, so the test waits until every seat's
        // fetched flag is set.
        waitFor("the stored aids", () -> pickupsWithSeats().stream()
                .allMatch(ride -> ride.getSeats().stream().allMatch(seat -> seat.getMobilityAidsFetched())));

        // Fetched once, they are not asked for again, even with the server gone
        server.stop();
        // With the server stopped, getting both pickups back shows that seats already marked as
        // fetched are answered from storage.
        List<Ride> again = await(dataManager.getMobilityAidsForAllSeats(pickupsWithSeats()).toObservable());
        assertEquals(2, again.size());
    }

    @Test
    public void staleAccessTokenIsRefreshedOnceAndTheCallRetried() throws Exception {
        signIn(dataManager);
        String before = dataManager.getAccessToken();
        server.expireAccessTokens();
        // A 200 after the tokens expired shows that the 401 led to a refresh and a retried call.
        assertEquals(200, await(dataManager.getProfile("1001").toObservable()).code());
        assertNotEquals(before, dataManager.getAccessToken());
    }

    @Test
    public void businessRulesAndPaymentActionsAreSeededAndRead() throws Exception {
        signIn(dataManager);
        await(dataManager.seedBusinessRules().toObservable());
        BusinessRules rules = await(dataManager.getBusinessRules().toObservable());
        assertEquals(120, rules.getNoShowWaitTime());
        assertEquals(List.of("cash", "card", "voucher"), rules.getPaymentTypes());
        assertEquals(25.0, rules.getVehicleLockSpeed(), 0);

        await(dataManager.seedPaymentActions().toObservable());
        List<List<PaymentAction>> seen = new ArrayList<>();
        // observeForever adds each LiveData emission to seen; the wait passes once the latest list
        // holds five actions.
        dataManager.getAllPaymentActions().observeForever(seen::add);
        waitFor("the payment actions", () -> !seen.isEmpty() && seen.get(seen.size() - 1).size() == 5);
    }

    @Test
    public void paymentActionsThatTheServerRefusesEndInTheNotFoundMessage() throws Exception {
        signIn(dataManager);
        await(dataManager.seedBusinessRules().toObservable());
        // Both tokens stale: the server answers the payment actions with 401 and no list
        server.expireAccessTokens();
        // With no refresh token the refresh can't succeed, so the 401 stands and seeding must
        // return the not-found message rather than fail.
        dataManager.setRefreshToken(null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_payment_actions_not_found),
                await(dataManager.seedPaymentActions().toObservable()));
    }

    @Test
    public void loggerWritesEachLineToTheLocalLogStorage() throws Exception {
        RmLogger.getInstance(RuntimeEnvironment.getApplication()).info("Shift started");
        File storage = new File(RuntimeEnvironment.getApplication().getFilesDir(), "LogentriesLogStorage.log");
        assertTrue(Files.readString(storage.toPath()).contains("Shift started"));

        signIn(dataManager);
        // Response lines are recognised by their StatusCode field; signing in above is what writes
        // them.
        List<String> responses = Files.readAllLines(storage.toPath()).stream()
                .filter(line -> line.contains("\"StatusCode\"")).collect(Collectors.toList());
        // The non-empty check stops allMatch from passing when no response was logged at all.
        assertTrue("each logged response carries its correlation id: " + responses, !responses.isEmpty()
                && responses.stream().allMatch(line -> line.contains("\"CorrelationID\"")));
    }
}
