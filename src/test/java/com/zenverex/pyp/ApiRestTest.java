/*
 * ApiRest picks its base URL from the environment and the country stored in the "GlobalConfigApp"
 * preferences, and these tests check that choice by resetting ApiRest's private static fields
 * through reflection. saveStatics captures the three fields before each case and restoreStatics
 * writes them back, so later tests in the same JVM see the app's own values. Each case goes
 * through baseUrlFor. It clears the fields, sets the environment, commits the country, initialises
 * Preferences, calls buildApiParams and reads getBaseUrl.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.util.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The base URL ApiRest builds from the stored country and the environment. ApiRest keeps them in
 * write-once static fields, so each case starts from unset fields and the app's values are put
 * back afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRestTest {

    /**
     * BASE_URL, COUNTRY and ENVIRONMENT in that order; restoreStatics reads them back by index.
     */
    private Object[] saved;

    @Before
    public void saveStatics() throws Exception {
        saved = new Object[]{field("BASE_URL").get(null), field("COUNTRY").get(null), field("ENVIRONMENT").get(null)};
    }

    @After
    public void restoreStatics() throws Exception {
        field("BASE_URL").set(null, saved[0]);
        field("COUNTRY").set(null, saved[1]);
        field("ENVIRONMENT").set(null, saved[2]);
    }

    /**
     * get(null) and set(null, ...) work only because these fields are static; setAccessible lets
     * the test reach them whatever their access modifier.
     */
    private static Field field(String name) throws Exception {
        Field field = ApiRest.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static String baseUrlFor(int environment, int country) throws Exception {
        // Null and -1 put the fields back to unset so the write-once setters accept this call's
        // values; left at the previous case's values they would keep those.
        field("BASE_URL").set(null, null);
        field("COUNTRY").set(null, -1);
        field("ENVIRONMENT").set(null, -1);
        ApiRest.getInstance().setEnvironment(environment);
        // commit writes synchronously, so the country is stored before buildApiParams runs.
        AppFlow.prefs("GlobalConfigApp").edit().putInt("country", country).commit();
        Preferences.getInstance().init(ApplicationProvider.getApplicationContext(), "GlobalConfigApp");
        ApiRest.getInstance().buildApiParams();
        return ApiRest.getInstance().getBaseUrl();
    }

    @Test
    public void productionAndAnyOtherEnvironmentHaveTheirBaseUrl() throws Exception {
        assertEquals(ApiRest.BaseUrl.Production.PERU, baseUrlFor(ApiRest.Environment.PRODUCTION, ApiRest.Country.PERU));
        // Any environment other than production is development.
        assertEquals(ApiRest.BaseUrl.Development.CHILE, baseUrlFor(7, ApiRest.Country.CHILE));
    }

    @Test
    public void withoutACountryNoUrlIsBuiltAndAnUnknownOneGivesAnEmptyUrl() throws Exception {
        // -1 is the unset country, so no URL is built and BASE_URL stays null; 3 matches no known
        // country and yields "".
        assertNull(baseUrlFor(ApiRest.Environment.PRODUCTION, -1));
        assertEquals("", baseUrlFor(ApiRest.Environment.PRODUCTION, 3));
    }

    @Test
    public void theCountryAndTheUrlAreWrittenOnce() throws Exception {
        // This build writes Peru, so the setters below find both fields already written and leave
        // them unchanged.
        baseUrlFor(ApiRest.Environment.PRODUCTION, ApiRest.Country.PERU);
        ApiRest.getInstance().setCountry(ApiRest.Country.CHILE);
        ApiRest.getInstance().setBaseUrl(ApiRest.BaseUrl.Production.CHILE);
        assertEquals(ApiRest.Country.PERU, ApiRest.getInstance().getCOUNTRY());
        assertEquals(ApiRest.BaseUrl.Production.PERU, ApiRest.getInstance().getBaseUrl());
    }
}
