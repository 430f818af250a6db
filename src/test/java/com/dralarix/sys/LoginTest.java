package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.utils.KlodUtils;

import org.junit.Test;

/** Log in with phone and SMS code (area A02). */
public class LoginTest extends AppTest {

    @Test
    public void codeLoginStoresTheSessionAndOpensMain() {
        MainActivity main = login("13800000001");
        assertEquals("0000", KlodUtils.getMMKVString("islogin", ""));
        assertEquals("13800000001", KlodUtils.getMMKVString("mobile", ""));
        assertEquals("13800000001", KlodUtils.getMMKVString("nickname", ""));
        assertNotNull(main.findViewById(R.id.bnv));
    }
}
