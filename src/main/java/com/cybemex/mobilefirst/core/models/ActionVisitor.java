/*
 * Visitor with one visit overload per action class. Because overloads are chosen by compile-time
 * type, Action.accept, which passes this as Action, reaches visit(Action).
 */
package com.cybemex.mobilefirst.core.models;

public interface ActionVisitor {

    void visit(Action action);

    void visit(OpenPanelAction action);

    void visit(OpenModuleAction action);

    void visit(OpenPageAction action);

    void visit(ReturnPreviousPageAction action);

    void visit(RestartAction action);

    void visit(PreviousSubmitAction action);

    void visit(OpenURLAction action);

    void visit(OpenDialerAction action);

    void visit(OpenInMapAction action);

    void visit(AddToCalendarAction action);
}
