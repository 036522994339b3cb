package app.lesson;

/** A sink the lesson editor's events are handed to, one emit each (SkillPluginHandler's picks): a TemplateState job. */
public interface EventEmitter {
    void emit(Object event);
}
