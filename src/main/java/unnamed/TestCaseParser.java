/*
 * Reads test case definitions from the testcases.xml asset with an XmlPullParser and turns each
 * testcase element into a TestCase. The resulting list is kept for later calls on the same parser
 * object. Child tags are copied into TestCase fields, some under different names, and each closed
 * element gets a default category, subtitle and hint before it is added to the list.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class TestCaseParser {


    /**
     * Stays null until a parse returns a list. A parse that fails before the document starts
     * leaves it null, so the next call parses again.
     */
    private ArrayList<TestCase> testCases = null;

    /**
     * A parse that throws partway through returns and caches the cases read up to that point.
     */
    public ArrayList<TestCase> getTestCases(Context context) {

        if (testCases == null) {
            testCases = parseTestCases(context);
        }
        return testCases;

    }

    private ArrayList<TestCase> parseTestCases(Context context) {
        ArrayList<TestCase> testCaseDTOArray = null;
        InputStream in_s = null;

        try {


            XmlPullParserFactory pullParserFactory;
            pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();

            // If the asset cannot be opened, the exception is logged and the method returns null.
            in_s = context.getAssets().open("testcases.xml");

            TestCase testCaseDTO = null;
            // With namespace processing off, tag names come back exactly as written, prefixes
            // included.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in_s, null);

            int parserEvent = parser.getEventType();
            while (parserEvent != XmlPullParser.END_DOCUMENT) {
                String tag = null;

                switch (parserEvent) {
                    case XmlPullParser.START_DOCUMENT:
                        // The list is created only on START_DOCUMENT, so a failure before that
                        // event returns null.
                        testCaseDTOArray = new ArrayList<TestCase>();
                        break;
                    case XmlPullParser.START_TAG:
                        tag = parser.getName();

                        if (tag.equalsIgnoreCase("testcase")) {
                            testCaseDTO = new TestCase();
                        } else if (testCaseDTO != null) {
                            if (tag.equalsIgnoreCase("id")) {
                                // A non-numeric id throws NumberFormatException, which ends the
                                // parse with the cases collected so far.
                                testCaseDTO.setId(Integer.valueOf(parser.nextText()));
                            } else if (tag.equalsIgnoreCase("title")) {
                                testCaseDTO.setTitle(parser.nextText());
                                testCaseDTO.setCaseName(testCaseDTO.getTitle());
                            } else if (tag.equalsIgnoreCase("state")) {
                                testCaseDTO.setStatus(parser.nextText());
                            } else if (tag.equalsIgnoreCase("threshold")) {
                                // Some XML tags fill differently named fields: threshold goes to
                                // resultMessage, iconname to errorMessage, viewable to running and
                                // store to complete.
                                testCaseDTO.setResultMessage(parser.nextText());
                            } else if (tag.equalsIgnoreCase("groupname")) {
                                testCaseDTO.setGroupName(parser.nextText());
                            } else if (tag.equalsIgnoreCase("iconname")) {
                                testCaseDTO.setErrorMessage(parser.nextText());
                            } else if (tag.equalsIgnoreCase("viewable")) {
                                // parseBoolean gives true only for the text true in any letter
                                // case; anything else, empty text included, gives false.
                                testCaseDTO.setRunning(Boolean.parseBoolean(parser.nextText()));
                            } else if (tag.equalsIgnoreCase("groupid")) {
                                testCaseDTO.setGroupId(Integer.valueOf(parser.nextText()));
                            } else if (tag.equalsIgnoreCase("store")) {
                                testCaseDTO.setComplete(Boolean.parseBoolean(parser.nextText()));
                            } else if (tag.equalsIgnoreCase("subids")) {
                                // sub-ids are not read
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        tag = parser.getName();
                        if (tag.equalsIgnoreCase("testcase") && testCaseDTO != null) {
                            // With category 0, runTestCase's fallback marks the case pass if its
                            // status still reads Not Run after its check.
                            testCaseDTO.setCategory(0);
                            testCaseDTO.setSubtitle("Not Run");
                            testCaseDTO.setHint(context.getString(R.string.dhc_mf_not_run));
                            testCaseDTOArray.add(testCaseDTO);
                        }
                        break;
                    default:
                        break;
                }
                parserEvent = parser.next();
            }

        } catch (Exception e) {
            DiagLog.logErrorSelf("Exception in parseXML : " + e.getMessage());
        } finally {
            if (in_s != null) {
                try {
                    in_s.close();
                } catch (IOException e) {
                    DiagLog.logErrorSelf("Exception in parseXML : " + e.getMessage());
                }
            }
        }

        return testCaseDTOArray;
    }
}
