package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Equal versions hash alike, so a set keeps one of them. */
public class VersionNumberTest {

    @Test
    public void equalVersionsHashAlike() {
        Set<VersionNumber> versions = new HashSet<>();
        versions.add(new VersionNumber("1.2"));
        versions.add(new VersionNumber("1.02.0"));
        assertEquals(1, versions.size());
    }
}
