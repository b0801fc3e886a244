/*
 * Carries a single LineInfo2 value, which is set in the constructor and can be replaced through
 * the setter. toString embeds the wrapped object's own string form.
 */
package com.solranex.ytline.utils;

import com.solranex.ytline.entity.LineInfo2;

public class LinesEvent {

    public LinesEvent(LineInfo2 lineInfo) {
        this.lineInfo = lineInfo;
    }

    LineInfo2 lineInfo;

    public LineInfo2 getLineInfo() {
        return lineInfo;
    }

    public void setLineInfo(LineInfo2 lineInfo) {
        this.lineInfo = lineInfo;
    }

    @Override
    public String toString() {
        return "LinesEvent{" +
                "lineInfo=" + lineInfo +
                '}';
    }
}
