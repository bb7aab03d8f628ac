/*
 * Drives Example.signIn against a server on localhost port 8080. It checks that an encoded code
 * arrives intact and that both replies carry the same openid.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dingtalk.open.client.common.ServiceException;
import org.json.JSONObject;
import org.junit.Test;

/** 需先在8080端口启动替身 */
public class ExampleTest {

    @Test
    public void signIn() throws Exception {
        String[] replies = Example.signIn("http://localhost:8080", "corp1", "s", "a&b c", "app1", "s", "tmp1");
        JSONObject admin = new JSONObject(replies[0]);
        assertEquals("corp1 a&b c", admin.get("corpid") + " " + admin.get("code"));
        assertEquals(new JSONObject(replies[1]).get("openid"), new JSONObject(replies[2]).get("openid"));
    }

    @Test
    public void errorReplyThrows() {
        // The empty secret must make the token call fail; otherwise reading args[3] throws
        // ArrayIndexOutOfBoundsException and the test fails.
        assertThrows(ServiceException.class, () -> Example.signIn("http://localhost:8080", "corp1", ""));
    }
}
