/*
 * Unit tests for helpers in the unnamed package: parcel creators written and read back, JSON
 * parsing, result callbacks, animator listeners and small converters. Each test builds its inputs
 * by hand and checks the exact values, side effects and exceptions the helpers produce.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.animation.Transformation;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {

    @Test
    public void safeParcelCreatorsReadBackWhatTheyWrite() {
        Parcel parcel = Parcel.obtain();
        AccountChangeEventCreator.writeAccountChangeEvent(new AccountChangeEvent(1, 42L, "a@b.example", 3, 7, "renamed"), parcel, 0);
        // Writing leaves the data position at the end, so it is rewound to 0 before reading.
        parcel.setDataPosition(0);
        AccountChangeEvent event = new AccountChangeEventCreator().readAccountChangeEvent(parcel);
        // Of the values written, 42L, the string, 7 and "renamed" are checked in these fields; the
        // 3 is not checked.
        assertEquals(42L, event.zzaaQ);
        assertEquals("a@b.example", event.zzaaR);
        assertEquals(7, event.zzaaT);
        assertEquals("renamed", event.zzaaU);

        parcel = Parcel.obtain();
        CameraPositionCreator.writeCameraPosition(new CameraPosition(1, new LatLng(17.4, 78.5), 12f, 30f, 90f), parcel, 0);
        parcel.setDataPosition(0);
        CameraPosition position = new CameraPositionCreator().readCameraPosition(parcel);
        assertEquals(78.5, position.target.longitude, 0);
        assertEquals(30f, position.tilt, 0);
        assertEquals(90f, position.bearing, 0);

        // An id the reader does not know is skipped by its size.
        parcel = Parcel.obtain();
        // beginObjectHeader returns where the header starts; finishObjectHeader goes back there to
        // fill in the object's size once all fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The unknown field comes first, so the reader must skip its bytes to reach field 1 and
        // its status code 8.
        ParcelWriter.writeString(parcel, 99, "added later", false);
        ParcelWriter.writeInt(parcel, 1, 8);
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        assertEquals(8, new StatusCreator().readStatus(parcel).getStatusCode());

        // An object whose size ends inside its last field is rejected.
        parcel = Parcel.obtain();
        CameraPositionCreator.writeCameraPosition(new CameraPosition(1, null, 1f, 2f, 3f), parcel, 0);
        // The test treats offset 4 as the size int after a 4-byte header word; dataSize - 8 is the
        // real body length, so the new value claims 4 bytes fewer than were written, e.g. 48
        // instead of 52 in a 60-byte parcel.
        parcel.setDataPosition(4);
        parcel.writeInt(parcel.dataSize() - 8 - 4);
        parcel.setDataPosition(0);
        // The lambda needs an effectively final variable, and parcel is reassigned above.
        Parcel shortened = parcel;
        assertThrows(ParcelParseException.class, () -> new CameraPositionCreator().readCameraPosition(shortened));
    }

    @Test
    public void jsonParserBuildsTreeAndRejectsMalformedText() {
        JsonParser parser = new JsonParser();
        // Output is compact: keys and values are kept, the input's whitespace is not.
        assertEquals("{\"a\":[1,2],\"b\":\"x\"}", parser.parseString("{\"a\": [1, 2], \"b\": \"x\"}").toString());
        assertTrue(parser.parseString("null").isJsonNull());
        assertThrows(JsonSyntaxException.class, () -> parser.parseString("{\"a\": [1,"));
        assertThrows(JsonSyntaxException.class, () -> parser.parseString("{} trailing"));
    }

    /**
     * Result that records whether the callback released it.
     */
    static class HeldResult implements Result, Releasable {
        final Status status;
        boolean released;

        HeldResult(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public void release() {
            released = true;
        }
    }

    @Test
    public void resultCallbackRoutesByStatusAndReleasesFailures() {
        final List<String> calls = new ArrayList<>();
        ResultCallback<HeldResult> callback = new ResultCallback<HeldResult>() {
            @Override
            public void onFailure(Status status) {
                calls.add("failure " + status.getStatusCode());
            }

            @Override
            public void onSuccess(HeldResult result) {
                calls.add("success");
            }
        };
        HeldResult ok = new HeldResult(new Status(0));
        HeldResult failed = new HeldResult(ErrorStatusFactory.create());
        // The test expects status code 0 to reach onSuccess and the error status to reach
        // onFailure with its code.
        callback.onResult(ok);
        callback.onResult(failed);
        assertEquals("[success, failure 17024]", calls.toString());
        assertFalse(ok.released);
        assertTrue(failed.released);
    }

    /**
     * Counts each end callback so the test can check how often a listener fires it.
     */
    static class Ends implements EndCallback {
        int shown;
        int hidden;

        @Override
        public void onShown() {
            shown++;
        }

        @Override
        public void onHidden() {
            hidden++;
        }
    }

    @Test
    public void animatorListenersShowAndHideTheView() {
        View view = new View(RuntimeEnvironment.getApplication());
        AnimatedView owner = new AnimatedView(view);
        Ends ends = new Ends();

        ValueAnimator hide = ValueAnimator.ofFloat(0f, 1f);
        // With false, the view stays visible while the animator runs and becomes GONE at its end.
        hide.addListener(new VisibilityAnimatorListener(owner, false, ends));
        hide.start();
        assertTrue(owner.animating);
        assertEquals(View.VISIBLE, view.getVisibility());
        hide.end();
        assertFalse(owner.animating);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(1, ends.hidden);

        hide.start();
        // ValueAnimator.cancel also calls onAnimationEnd after onAnimationCancel; the unchanged
        // count and the visible view show the listener treats a cancelled run differently from a
        // finished one.
        hide.cancel();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(1, ends.hidden);

        view.setVisibility(View.GONE);
        ValueAnimator show = ValueAnimator.ofFloat(0f, 1f);
        // With true, starting makes the GONE view visible, and ending counts one onShown.
        show.addListener(new SimpleAnimatorListener(owner, true, ends));
        show.start();
        assertEquals(View.VISIBLE, view.getVisibility());
        show.end();
        assertEquals(1, ends.shown);

        final float[] value = {2f};
        ValueAnimation animation = new ValueAnimation(new AnimationOwner(new AnimationOwner.Value() {
            @Override
            public float getValue() {
                return value[0];
            }

            @Override
            public void setValue(float v) {
                value[0] = v;
            }
        })) {
            @Override
            protected float getTargetValue() {
                return 8f;
            }
        };
        // reset is expected to take the current value 2 as the start; halfway to the target 8
        // gives 2 + (8 - 2) × 0.5 = 5.
        animation.reset();
        animation.applyTransformation(0.5f, new Transformation());
        assertEquals(5f, value[0], 0);
    }

    @Test
    public void helpersDoWhatTheySay() {
        // null maps to -1 and true to 1; reading back, 0 gives false and an unknown byte such as 5
        // gives null.
        assertEquals(-1, BooleanByteConverter.booleanToByte(null));
        assertEquals(1, BooleanByteConverter.booleanToByte(true));
        assertEquals(Boolean.FALSE, BooleanByteConverter.byteToBoolean((byte) 0));
        assertNull(BooleanByteConverter.byteToBoolean((byte) 5));

        TimeZone saved = TimeZone.getDefault();
        // The default zone is JVM-wide, so finally restores it whatever the assert does; GMT+05:30
        // is 5.5 × 3600 = 19800 seconds.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        try {
            assertEquals(19800, new TimeZoneOffsets().getOffsetSeconds(0));
        } finally {
            TimeZone.setDefault(saved);
        }

        NaturalOrderComparator comparator = new NaturalOrderComparator();
        assertTrue(comparator.compare("apple", "banana") < 0);
        // The ints are boxed to Integer, so the same comparator also orders numbers.
        assertTrue(comparator.compare(3, 2) > 0);

        assertEquals("x", Preconditions.requireNonNull("x"));
        assertThrows(NullPointerException.class, () -> Preconditions.requireNonNull(null));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkArgument(false));

        Bundle saved2 = new Bundle();
        Bundle mapState = new Bundle();
        mapState.putString("camera", "kept");
        saved2.putBundle("map_state", mapState);
        // Adds into the existing map_state bundle, so "camera", put there earlier, survives next
        // to the new target.
        MapStateBundler.putParcelableInMapState(saved2, "target", new LatLng(1, 2));
        Bundle stored = saved2.getBundle("map_state");
        assertEquals("kept", stored.getString("camera"));
        assertEquals(2.0, ((LatLng) stored.getParcelable("target")).longitude, 0);
    }
}
