/*
 * Tests LanguageManager together with SpDataCache and DBUtils. startWith stores a language code,
 * then clears the private static instance field by reflection, so the next getInstance reads the
 * stored code as a new process would. The tests check how codes map to languages, with traditional
 * Chinese as the fallback. They check that updateAppLanguage broadcasts, limited to the app's
 * package, only when the language changes. They also check that words are read from the column of
 * the asked or current language.
 */
package com.brinoto.monthly.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LanguageManager.LanguageType;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.entities.Word;
import com.brinoto.monthly.utils.DBUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * LanguageManager's rules: the stored code picks the language at start, a switch stores and broadcasts
 * only a change, and words come from the column of the asked language.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {

    /** The manager a new process would make, from what is stored. */
    private static LanguageType startWith(String stored) throws Exception {
        SpDataCache.putCurrLanguageType(stored);
        // If the field is renamed, getDeclaredField throws NoSuchFieldException and every test
        // here fails.
        Field instance = LanguageManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // For a static field, set takes null as its target object.
        instance.set(null, null);
        return LanguageManager.getInstance().getCurrLanguageType();
    }

    private static List<Intent> broadcasts() {
        // Robolectric keeps every broadcast sent in the application's shadow, so comparing counts
        // before and after a call shows what that call sent.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    @Test
    public void storedCodePicksTheLanguageAtStart() throws Exception {
        assertEquals(LanguageType.SIMPLIFIED_CHINESE, startWith("sc"));
        assertEquals(LanguageType.ENGLISH, startWith("en"));
        assertEquals(LanguageType.TRADITIONAL_CHINESE, startWith("tc"));
        // Both a missing code and an unknown one such as "fr" fall back to traditional Chinese.
        assertEquals(LanguageType.TRADITIONAL_CHINESE, startWith(null));
        assertEquals(LanguageType.TRADITIONAL_CHINESE, startWith("fr"));
    }

    @Test
    public void switchStoresAndBroadcastsOnlyAChange() throws Exception {
        startWith("tc");
        // Broadcasts from earlier calls stay in the list, so counts are taken against this
        // baseline.
        int sent = broadcasts().size();
        // Switching to the language already in use sends nothing and leaves "tc" stored.
        LanguageManager.getInstance().updateAppLanguage(LanguageType.TRADITIONAL_CHINESE);
        assertEquals(sent, broadcasts().size());
        assertEquals("tc", SpDataCache.getCurrLanguageType());

        LanguageManager.getInstance().updateAppLanguage(LanguageType.SIMPLIFIED_CHINESE);
        assertEquals(sent + 1, broadcasts().size());
        // The new broadcast sits at index sent, just past the baseline.
        Intent changed = broadcasts().get(sent);
        assertEquals(LanguageManager.ACTION_ON_LANGUAGE_CHANGED, changed.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), changed.getPackage());
        // Rebuilding the manager from what was stored proves the switch was persisted.
        assertEquals(LanguageType.SIMPLIFIED_CHINESE, startWith(SpDataCache.getCurrLanguageType()));
    }

    @Test
    public void wordsComeFromTheLanguagesColumn() throws Exception {
        // Each language's text is that language's own code, so the returned string shows which
        // column was read.
        DBUtils.updateWords(Collections.singletonList(new Word(null, "lan_login", "sc", "tc", "en")));
        assertEquals("sc", LanguageManager.getTextByLanguageType("lan_login", LanguageType.SIMPLIFIED_CHINESE));
        startWith("en");
        assertEquals("en", LanguageManager.getTextByCurrLanguageType("lan_login"));
        // A key with no stored word gives an empty string, not null.
        assertEquals("", LanguageManager.getTextByCurrLanguageType("lan_missing"));
    }
}
