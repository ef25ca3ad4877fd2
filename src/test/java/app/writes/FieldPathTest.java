/*
 * Serializes a FieldPath built from its builder, parses the bytes back with the default instance's
 * parser, and requires both the path string and the whole message to match.
 */
package app.writes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FieldPathTest {
    @Test
    public void builtFieldPathParsesBackEqual() throws Exception {
        FieldPathBuilder builder = FieldPath.newBuilder();
        builder.setFieldPath("feedback.message");
        FieldPath path = builder.build();
        FieldPath parsed = FieldPath.getDefaultInstance().getParserForType().parseFrom(path.toByteArray());
        assertEquals("feedback.message", parsed.getFieldPath());
        assertEquals(path, parsed);
    }
}
