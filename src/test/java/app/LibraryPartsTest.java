/*
 * Checks small value and utility types one behaviour at a time: result and pair equality, hashing
 * and printing; lazy values that compute once, including under eight racing threads; packed key
 * codes and key-event wrappers; the HTTP header, URL, id and MIME rules; self-reference
 * placeholders when collections print; and removal from the pending-request list. Counter supplies
 * a countable initializer and an identity-only key for these checks.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.haptics.HttpValidation;
import app.input.KeyCodes;
import app.input.KeyEventWrapper;
import app.reminders.PermissionCallback;
import app.reminders.TaggedFunction;
import app.result.FailureResult;
import app.result.PairValue;
import app.result.ResultUtils;
import app.result.SynchronizedLazy;
import app.result.UnitValue;
import app.result.UnsafeLazy;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /** A Kotlin lambda that counts its calls. */
    static final class Counter extends Lambda<Object> implements Function0<Object>, Function2<Object, Object, Object> {
        /**
         * Atomic because the lazy test calls invoke from pool threads, and the final count must be
         * exact.
         */
        final AtomicInteger calls = new AtomicInteger();

        Counter() {
            // Arity 0 matches the no-argument invoke that the lazies call.
            super(0);
        }

        public Object invoke() {
            // Returns the new count, so the first call yields 1, and any value of 1 seen later
            // proves that no second computation ran.
            return calls.incrementAndGet();
        }

        public Object invoke(Object first, Object second) {
            // Does not count, so only no-argument calls show up in calls.
            return null;
        }
    }

    @Test
    public void resultValuesCompareHashAndPrintAsWritten() {
        IllegalStateException cause = new IllegalStateException("x");
        assertEquals(new FailureResult(cause), new FailureResult(cause));
        // Two causes with the same message are still unequal, so equality follows the cause object
        // itself, not its text.
        assertNotEquals(new FailureResult(cause), new FailureResult(new IllegalStateException("x")));
        assertEquals(cause.hashCode(), new FailureResult(cause).hashCode());
        assertEquals("Failure(java.lang.IllegalStateException: x)", new FailureResult(cause).toString());
        assertEquals(cause, ResultUtils.exceptionOrNull(new FailureResult(cause)));
        assertNull(ResultUtils.exceptionOrNull("value"));

        assertEquals(new PairValue(1, "a"), new PairValue(1, "a"));
        assertNotEquals(new PairValue(1, "a"), new PairValue(1, "b"));
        assertEquals(0, new PairValue(null, null).hashCode());
        // The hash combines first.hashCode() * 31 with the second's hash, a null counting as 0:
        // ("a", null) gives "a".hashCode() * 31, and (null, null) gives 0.
        assertEquals("a".hashCode() * 31, new PairValue("a", null).hashCode());
        assertEquals("(1, null)", new PairValue(1, null).toString());
        assertEquals("kotlin.Unit", UnitValue.INSTANCE.toString());
    }

    @Test
    public void synchronizedLazyComputesOnceAcrossThreads() throws Exception {
        Counter initializer = new Counter();
        SynchronizedLazy lazy = new SynchronizedLazy(initializer);
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertFalse(lazy.isInitialized());
        ExecutorService threads = Executors.newFixedThreadPool(8);
        // The latch holds all eight tasks until every one is submitted, so their getValue calls
        // race instead of running one after another.
        CountDownLatch start = new CountDownLatch(1);
        List<Future<Object>> answers = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            answers.add(threads.submit(() -> {
                start.await();
                return lazy.getValue();
            }));
        }
        start.countDown();
        for (Future<Object> answer : answers) {
            // Every thread sees 1, the first count, which shows that none of them ran the
            // initializer again.
            assertEquals(1, answer.get());
        }
        threads.shutdown();
        assertEquals(1, initializer.calls.get());
        // Once the value is computed, the initializer reference is cleared.
        assertNull(lazy.initializer);
        assertTrue(lazy.isInitialized());
        assertEquals("1", lazy.toString());
    }

    @Test
    public void unsafeLazyComputesOnFirstValue() {
        UnsafeLazy lazy = new UnsafeLazy();
        Counter initializer = new Counter();
        lazy.initializer = initializer;
        // The no-argument constructor leaves both fields to the caller; setting the initializer
        // and the uninitialized marker puts the lazy into the not-yet-computed state that the next
        // two checks expect.
        lazy._value = UNINITIALIZED_VALUE.INSTANCE;
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertFalse(lazy.isInitialized());
        assertEquals(1, lazy.getValue());
        // A second read returns the stored value; the call count below stays at 1.
        assertEquals(1, lazy.getValue());
        assertEquals(1, initializer.calls.get());
        assertNull(lazy.initializer);
        assertEquals("1", lazy.toString());
    }

    @Test
    public void keyCodesAreTheKeysOfTheirAndroidCodes() {
        // Each constant is the Android key code shifted into the high 32 bits, as with
        // KEYCODE_BACK, which is 4.
        assertEquals(4L << 32, KeyCodes.KEY_BACK);
        assertEquals(19L << 32, KeyCodes.KEY_DPAD_UP);
        assertEquals(111L << 32, KeyCodes.KEY_ESCAPE);
        assertEquals(160L << 32, KeyCodes.KEY_NUMPAD_ENTER);
        assertTrue(KeyCodes.equalsKey(KeyCodes.KEY_DPAD_DOWN, 20L << 32));
        assertFalse(KeyCodes.equalsKey(KeyCodes.KEY_DPAD_DOWN, KeyCodes.KEY_DPAD_LEFT));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertEquals(new KeyEventWrapper(back), new KeyEventWrapper(back));
        // Equality and hash follow the wrapped event, so wrappers of a down event and an up event
        // for the same key differ.
        assertNotEquals(new KeyEventWrapper(back), new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(back.hashCode(), new KeyEventWrapper(back).hashCode());
        assertEquals("KeyEvent(nativeKeyEvent=" + back + ")", new KeyEventWrapper(back).toString());
    }

    @Test
    public void httpValidationChecksHeadersUrlsIdsAndTypes() {
        assertTrue(HttpValidation.isAllowedHeader("Content-Type"));
        assertTrue(HttpValidation.isAllowedHeader("X-ExampleApp-Id"));
        assertFalse(HttpValidation.isAllowedHeader("Authorization"));
        assertFalse(HttpValidation.isAllowedHeader("X-ExampleApp Id"));
        // The 13-character prefix plus 28 letters makes a 41-character name, which is refused.
        assertFalse(HttpValidation.isAllowedHeader("x-exampleapp-" + "a".repeat(28)));

        assertTrue(HttpValidation.isValidHttpUrl("http://example.org/"));
        assertFalse(HttpValidation.isValidHttpUrl("ftp://example.org/"));
        assertFalse(HttpValidation.isValidHttpUrl("https://example.org/a b"));
        // 20 characters of prefix plus 2029 makes a 2049-character URL, which is refused for its
        // length alone.
        assertFalse(HttpValidation.isValidHttpUrl("https://example.org/" + "a".repeat(2029)));

        assertTrue(HttpValidation.ID_REGEX.matches("level24"));
        assertFalse(HttpValidation.ID_REGEX.matches("Level"));
        // Lowercase letters and digits pass, an uppercase letter fails, and 25 characters are too
        // many.
        assertFalse(HttpValidation.ID_REGEX.matches("a".repeat(25)));

        // The extension matches regardless of case, and only the last dot counts, so game.min.mjs
        // maps as mjs; no extension or an unlisted one gives null.
        assertEquals("text/html", HttpValidation.mimeTypeForExtension("index.HTML"));
        assertEquals("text/javascript", HttpValidation.mimeTypeForExtension("game.min.mjs"));
        assertEquals("image/jpeg", HttpValidation.mimeTypeForExtension("ball.jpeg"));
        assertEquals("font/woff2", HttpValidation.mimeTypeForExtension("a.woff2"));
        assertNull(HttpValidation.mimeTypeForExtension("README"));
        assertNull(HttpValidation.mimeTypeForExtension("run.exe"));
    }

    @Test
    public void collectionsAndMapsPrintSelfReferencesAsPlaceholders() {
        kotlin.collections.AbstractCollection<Object> collection = new kotlin.collections.AbstractCollection<>() {
            public int getSize() {
                return 0;
            }

            public Iterator<Object> iterator() {
                return List.of().iterator();
            }
        };
        // Tag 2 prints an element that is the collection itself as a placeholder instead of
        // recursing into it.
        assertEquals("(this Collection)", new TaggedFunction(2, collection).invoke(collection));
        assertEquals("null", new TaggedFunction(2, collection).invoke(null));

        kotlin.collections.AbstractMap<Object, Object> map = new kotlin.collections.AbstractMap<>() {
            public Set<Map.Entry<Object, Object>> getEntries() {
                return Set.of();
            }
        };
        // Tag 3 applies the same rule to both the key and the value of a map entry.
        assertEquals("(this Map)=(this Map)", new TaggedFunction(3, map).invoke(Map.entry(map, map)));
        assertEquals("k=1", new TaggedFunction(3, map).invoke(Map.entry("k", 1)));
    }

    @Test
    public void removingAPendingRequestDropsOnlyItsFirstEntry() {
        Counter key = new Counter();
        List<Object> pending = new ArrayList<>(List.of("a", key, "b", key));
        x.n_2.g_2 = pending;
        new PermissionCallback(key).removePendingRequest();
        // Only the first occurrence of the key goes, leaving a, b, key, and the field then holds a
        // new list rather than the edited original.
        assertEquals(List.of("a", "b", key), x.n_2.g_2);
        assertNotSame(pending, x.n_2.g_2);
    }
}
