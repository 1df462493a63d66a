/*
 * Checks that parseIatResult joins the first candidate word of each ws entry and gives an empty
 * string for text that is not JSON.
 */
package utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonParserTest {
    @Test
    public void joinsTheFirstCandidateOfEachWord() {
        // The second candidate "您好" must be skipped, and the sn and ls fields do not affect the
        // text.
        String json = "{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"你好\"},{\"w\":\"您好\"}]},"
                + "{\"cw\":[{\"w\":\"世界\"}]}]}";
        assertEquals("你好世界", JsonParser.parseIatResult(json));
    }

    @Test
    public void textThatIsNotJsonGivesEmpty() {
        assertEquals("", JsonParser.parseIatResult("not json"));
    }
}
