/*
 * Pins both rules of VTBStringUtils: type letters come from the extension, ignoring case and any
 * query, and a type extension is appended only when the path does not already end with it.
 */
package com.fenvidor.tool;

import static org.junit.Assert.assertEquals;

import com.fenvidor.tool.utils.VTBStringUtils;

import org.junit.Test;

public class VTBStringUtilsTest {

    @Test
    public void modelTypeFollowsTheDocumentExtension() {
        assertEquals("w", VTBStringUtils.getModelType("http://h/a/b.DOCX"));
        assertEquals("w", VTBStringUtils.getModelType("http://h/b.doc?sign=x.pdf"));
        assertEquals("s", VTBStringUtils.getModelType("http://h/b.xls"));
        assertEquals("p", VTBStringUtils.getModelType("http://h/b.pptx"));
        assertEquals("o", VTBStringUtils.getModelType("http://h/b.pdf"));
        assertEquals("o", VTBStringUtils.getModelType(null));
    }

    @Test
    public void modeEndsWithAddsTheTypeExtensionOnce() {
        assertEquals("/d/a.docx", VTBStringUtils.getModeEndsWith("word", "/d/a"));
        assertEquals("/d/a.xlsx", VTBStringUtils.getModeEndsWith("excel", "/d/a.xlsx"));
        // Only the ending is checked, so a different extension stays in place and .pptx is added
        // after it.
        assertEquals("/d/a.pdf.pptx", VTBStringUtils.getModeEndsWith("ppt", "/d/a.pdf"));
    }
}
