package app.view

/** The in-app message settings a message view carries as its tag_message_push_config tag. */
class PushConfig
