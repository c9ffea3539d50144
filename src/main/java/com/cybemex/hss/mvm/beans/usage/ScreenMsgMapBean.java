package com.cybemex.hss.mvm.beans.usage;

import unnamed.PageNode;

/**
 * Class is about save basic primitive info related to Screen Msg Mapped Bean.
 * 
 */
public class ScreenMsgMapBean extends PageNode {
    
}
