/*
 * Plain JUnit tests of TypeBridge's Android-free members: the timeout queue with its watchdog, JVM
 * descriptors, Content-Range parsing, small converters and mappings, and contact extra-name
 * records converted between field and record forms. The timeout tests share TimeoutNode's static
 * lock and queue. Every call to enqueueTimeout or takeNextNode here is made with that lock held.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import expo.modules.contacts.next.records.fields.ExtraNameRecord;

import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TypeBridgeTest {
    /**
     * Returns the node so callers can check its state and timeoutAt later.
     */
    private static TimeoutNode enqueue(long timeout, boolean hasDeadline) {
        TimeoutNode node = new TimeoutNode();
        // When hasDeadline is true and the timeout is 5 s, timeoutAt comes out equal to this 50 ms
        // deadline, as the first test checks.
        node.deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(50);
        TimeoutNode.lock.lock();
        try {
            TypeBridge.enqueueTimeout(node, timeout, hasDeadline);
        } finally {
            TimeoutNode.lock.unlock();
        }
        return node;
    }

    @Test
    public void watchdogTimesNodesOut() throws InterruptedException {
        TimeoutNode node = enqueue(TimeUnit.MILLISECONDS.toNanos(20), false);
        // Five seconds would outlast the roughly 2 s of polling below, so this node can reach
        // state 2 in time only through its 50 ms deadline.
        TimeoutNode deadlined = enqueue(TimeUnit.SECONDS.toNanos(5), true);
        assertEquals(deadlined.deadline, deadlined.timeoutAt);
        // Polls up to 100 times at 20 ms intervals, about 2 s in all, and stops early once the
        // deadlined node reaches state 2.
        for (int i = 0; i < 100 && deadlined.state != 2; i++) {
            Thread.sleep(20);
        }
        // By then the 20 ms node is also expected in state 2, moved there by the watchdog that
        // enqueueing starts.
        assertEquals(2, node.state);
        assertEquals(2, deadlined.state);
        // A zero timeout without a deadline is expected to fail with an AssertionError.
        assertThrows(AssertionError.class, () -> enqueue(0, false));
    }

    @Test
    public void takeNextNodeGivesNodesInTimeoutOrder() throws InterruptedException {
        // The lock is held for the whole test, so no watchdog can take nodes in between these
        // calls.
        TimeoutNode.lock.lock();
        try {
            // Enqueues timeouts from 12 µs down to 1 µs, in reverse order, so ordering has to come
            // from the queue itself.
            for (int i = 12; i > 0; i--) {
                TypeBridge.enqueueTimeout(new TimeoutNode(), i * 1000L, false);
            }
            // A 1 ms sleep outlasts every timeout of at most 12 µs, so each node is already due
            // when it is taken.
            Thread.sleep(1);
            long last = Long.MIN_VALUE;
            for (int i = 0; i < 12; i++) {
                TimeoutNode node = TypeBridge.takeNextNode();
                // Nodes must come out in nondecreasing timeoutAt order, each in state 2.
                assertTrue(node.timeoutAt >= last);
                assertEquals(2, node.state);
                last = node.timeoutAt;
            }
            // A node that is not due for 30 ms makes takeNextNode give null.
            TypeBridge.enqueueTimeout(new TimeoutNode(), TimeUnit.MILLISECONDS.toNanos(30), false);
            assertNull(TypeBridge.takeNextNode());
        } finally {
            TimeoutNode.lock.unlock();
        }
    }

    @Test
    public void descriptorsRoundTrip() {
        // Covers a nested array of a class type, a primitive array, a primitive and void; each
        // must print back as the same string.
        for (String descriptor : List.of("[[Ljava/lang/String;", "[I", "J", "V")) {
            assertEquals(descriptor, TypeBridge.descriptorString(TypeBridge.parseDescriptor(descriptor)));
        }
        assertEquals(PrimitiveKind.DOUBLE, ((PrimitiveJvmType) TypeBridge.parseDescriptor("D")).primitive);
        // An empty descriptor is expected to throw StringIndexOutOfBoundsException rather than
        // return a value.
        assertThrows(StringIndexOutOfBoundsException.class, () -> TypeBridge.parseDescriptor(""));
    }

    @Test
    public void parsesContentRange() {
        ByteRange range = TypeBridge.parseContentRange("bytes 0-99/200");
        assertEquals(0, range.from);
        assertEquals(99, range.to);
        // A range ending at the last byte (199 of 200) gets Integer.MAX_VALUE as its end, and
        // formatLimit prints that value as an empty string; other values, even -3, print as
        // numbers.
        assertEquals(Integer.MAX_VALUE, TypeBridge.parseContentRange("bytes 100-199/200").to);
        assertEquals("", TypeBridge.formatLimit(Integer.MAX_VALUE));
        assertEquals("-3", TypeBridge.formatLimit(-3));
        // A null header gives null, not an exception.
        assertNull(TypeBridge.parseContentRange(null));
        // Each of these is rejected: a missing total, a non-numeric end, equal start and end
        // (5-5), an end not below the total (99 of 99), and a unit other than bytes. All of them
        // share one message that quotes the header.
        for (String header : List.of("bytes 0-99", "bytes 0-x/200", "bytes 5-5/200", "bytes 0-99/99", "items 0-99/200")) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> TypeBridge.parseContentRange(header));
            assertEquals("Invalid Content-Range header value: \"" + header + "\"", e.getMessage());
        }
    }

    @Test
    public void smallParts() {
        // A SerializedModality maps to the ClassModality of the same name, and null maps to FINAL.
        assertEquals(ClassModality.SEALED, TypeBridge.toClassModality(SerializedModality.SEALED));
        assertEquals(ClassModality.FINAL, TypeBridge.toClassModality(null));
        assertTrue(TypeBridge.isAtLeastFive(5));
        assertEquals(ReturnKind.DOUBLE, TypeBridge.DOUBLE_CONVERTER.getReturnType());
        assertEquals(ReturnKind.STRING, TypeBridge.KIND_9.getReturnType());
        // 1,500,000,000 becomes 1.5, which is a division by 10^9.
        assertEquals(1.5, TypeBridge.DOUBLE_CONVERTER.convert(new DurationValue(1_500_000_000L)));
        // The result is a Double, so 7L comes back as 7.0 and assertEquals compares it by equals.
        assertEquals(7.0, TypeBridge.LONG_CONVERTER.convert(7L));
        assertEquals("https://x.org/a", TypeBridge.KIND_9.convert(URI.create("https://x.org/a")));
        // A null URI converts to null rather than throwing.
        assertNull(TypeBridge.KIND_9.convert(null));
        // Any non-null descriptor is accepted without throwing, while null throws
        // IllegalArgumentException.
        TypeBridge.KIND_1.reportCannotInferVisibility(new DescriptorNode() { });
        assertThrows(IllegalArgumentException.class, () -> TypeBridge.KIND_1.reportCannotInferVisibility(null));
    }

    @Test
    public void extraNamesRoundTrip() {
        TypeBridge bridge = TypeBridge.KIND_3;
        for (NameLabel label : List.of(new DefaultNameLabel(), new MaidenNameLabel(), new InitialsLabel(), new CustomNameLabel("stage"))) {
            // Each label type goes from field to record and back, and its class and labelText must
            // survive, along with the id and name.
            ExtraNameField field = (ExtraNameField) bridge.fromExistingRecord(bridge.toExistingRecordFrom(new ExtraNameField("7", "Ann", label)));
            assertEquals("7", field.id);
            // For an existing field, getRecordLabel gives the id, 7 here, not the label.
            assertEquals("7", bridge.getRecordLabel(field));
            assertEquals("Ann", field.name);
            assertSame(label.getClass(), field.label.getClass());
            assertEquals(label.labelText, field.label.labelText);
        }
        // With a NoNameLabel, the record's label comes out null.
        assertNull(TypeBridge.toExistingRecord(new ExtraNameField("7", "Ann", new NoNameLabel())).getLabel());
        // A record with a null label still becomes an ExtraNameField.
        assertTrue(bridge.fromExistingRecord(new ExtraNameRecord.Existing("1", null, "A")) instanceof ExtraNameField);
        // A null id is expected to throw a NullPointerException even when the label is valid.
        assertThrows(NullPointerException.class, () -> bridge.fromExistingRecord(new ExtraNameRecord.Existing(null, "initials", "A")));
        // The label string shortName picks ShortNameLabel, and the key k1 is what getRecordLabel
        // later returns.
        NewExtraNameField created = (NewExtraNameField) bridge.fromNewRecord(new ExtraNameRecord.New("shortName", "Al"), "k1");
        assertEquals("k1", bridge.getRecordLabel(created));
        assertTrue(created.label instanceof ShortNameLabel);
        assertEquals("Al", created.name);
        // createStringRecord gives an existing generic field holding the text, while the new
        // record from createNewStringRecord reports the key "note" as its label.
        assertEquals("text", ((ExistingGenericField) bridge.createStringRecord("note", "text")).value.value);
        assertEquals("note", bridge.getRecordLabel(bridge.createNewStringRecord("note", "text")));
    }
}
