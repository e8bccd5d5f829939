-- The main page: its start event shows that the app is up.
function start()
  local id = luajava.bindClass("com.almevia.sf2025.R$id").status
  context:findViewById(id):setText("MyTV is up")
end
