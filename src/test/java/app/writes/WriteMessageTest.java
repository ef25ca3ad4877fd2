/*
 * Checks that a built WriteMessage survives a byte round trip and that setting a further field on
 * the same builder afterwards yields a different message while leaving the one already built equal
 * to its parsed copy.
 */
package app.writes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class WriteMessageTest {
    @Test
    public void builtMessageParsesBackEqualAndLaterSetsLeaveItUnchanged() throws Exception {
        WriteMessageBuilder builder = new WriteMessageBuilder();
        builder.setDocumentName("feedback/1");
        builder.setUpdateMask(UpdateMask.getDefaultInstance());
        WriteMessage message = builder.build();
        WriteMessage parsed = WriteMessage.getDefaultInstance().getParserForType().parseFrom(message.toByteArray());
        assertEquals(message, parsed);

        builder.setDatabase("other");
        assertNotEquals(message, builder.build());
        assertEquals(parsed, message);
    }
}
