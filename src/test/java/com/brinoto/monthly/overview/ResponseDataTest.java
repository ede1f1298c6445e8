package com.brinoto.monthly.overview;

import static org.junit.Assert.assertEquals;

import com.brinoto.monthly.entities.ResponseData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server reports success with a status code ending in 1; anything else, or no data_Msg, is a
 * failure. Replies are read as the app reads them, with Gson.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseDataTest {

    @Test
    public void successIsAStatusCodeEndingInOne() {
        // Codes ending in 1 (1, 511, 531, 541) succeed. -1 and -11 fail even though their last
        // digit is 1.
        int[] codes = {1, 511, 531, 541, 0, 200, 512, 534, 552, 553, -1, -11};
        boolean[] success = {true, true, true, true, false, false, false, false, false, false, false, false};
        for (int i = 0; i < codes.length; i++) {
            assertEquals("status " + codes[i], success[i], reply("{\"data_Msg\":{\"statusCode\":" + codes[i] + "}}").isSuccess());
        }
        // A reply with no data_Msg counts as failure rather than throwing.
        assertEquals(false, reply("{\"data_Result\":[]}").isSuccess());
    }

    private static ResponseData<?> reply(String json) {
        return new Gson().fromJson(json, ResponseData.class);
    }
}
