-- A test page whose start event uses the app's classes with its context: it shows an asset's
-- text in a new text view.
function start()
  local text = luajava.bindClass("app.ui.AppHelper"):readFileText(context, "docs/hello.txt")
  local view = luajava.newInstance("android.widget.TextView", context)
  view:setText(text)
  context:findViewById(luajava.bindClass("android.R$id").widget_frame):addView(view)
end
