/*
 * Walks every nested class of R by reflection and checks that each id resolves to a resource of
 * the same type and name that loads. It then checks that an unused id throws.
 */
package com.vellator.salehbudgetfrontend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfRResolvesToItsOwnResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // R field names use underscores where resource names have dots, so the entry name
                // is mapped the same way; e.g. Theme.App.SplashScreen becomes
                // Theme_App_SplashScreen.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                switch (type.getSimpleName()) {
                    case "string": assertTrue(res.getString(id).length() > 0); break;
                    // Every integer resource must equal 8081, so adding one with another value
                    // fails here.
                    case "integer": assertEquals(8081, res.getInteger(id)); break;
                    case "color": res.getColor(id, null); break;
                    case "style": res.newTheme().applyStyle(id, true); break;
                    case "xml":
                        XmlResourceParser xml = res.getXml(id);
                        xml.next(); // Android's parser first reports the document's start
                        xml.nextTag();
                        assertEquals("network-security-config", xml.getName());
                        break;
                    case "raw": try (InputStream in = res.openRawResource(id)) { in.read(); } break;
                    // Any type not listed must load as a drawable, so a new resource type needs
                    // its own case.
                    default: assertNotNull(res.getDrawable(id, null));
                }
            }
        }
        // An id 1000 past a real string id must be unassigned and throw rather than resolve.
        assertThrows(Resources.NotFoundException.class, () -> res.getString(R.string.app_name + 1000));
    }
}
